package app.feed.ui;

// SKELETON: replace with the real class.
public final class PreferenceChangeListener implements android.content.SharedPreferences.OnSharedPreferenceChangeListener {
    public PreferenceChangeListener(EntryListFragment2 fragment) {
    }

    @Override
    public void onSharedPreferenceChanged(android.content.SharedPreferences prefs, String key) {
    }
}
