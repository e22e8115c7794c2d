package app.feed.ui;

// SKELETON: replace with the real class.
public final class PreferenceListener implements android.content.SharedPreferences.OnSharedPreferenceChangeListener {
    public PreferenceListener(FeedFragment fragment) {
    }

    @Override
    public void onSharedPreferenceChanged(android.content.SharedPreferences prefs, String key) {
    }
}
