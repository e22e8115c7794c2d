// Stand-in for MoPub ad positioning (server-side positioning; nothing to hold).
package com.mopub.nativeads;

public class MoPubNativeAdPositioning {
    public static class MoPubServerPositioning { }
}
