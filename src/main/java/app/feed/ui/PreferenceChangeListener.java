package app.feed.ui;

import android.content.SharedPreferences;

/** Redraws the options menu when the entry filter changes, so the unread toggle shows the other choice. */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final EntryListFragment2 fragment;

    public PreferenceChangeListener(EntryListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if ("entry_filter".equals(key) && fragment.q() != null)
            fragment.q().invalidateOptionsMenu();
    }
}
