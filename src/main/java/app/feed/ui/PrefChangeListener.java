package app.feed.ui;

// SKELETON: replace with the real class.
public final class PrefChangeListener implements android.content.SharedPreferences.OnSharedPreferenceChangeListener {
    public PrefChangeListener(YoutubeTabsFragment fragment) {
    }

    @Override
    public void onSharedPreferenceChanged(android.content.SharedPreferences prefs, String key) {
    }
}
