package app.feed.reader;

public final class FeatureFlags {
    // Ads go through the ad stand-in, which shows none.
    public static boolean isAdsEnabled() {
        return true;
    }

    public static boolean isServerSearch() {
        return false;
    }
}
