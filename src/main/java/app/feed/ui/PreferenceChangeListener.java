/*
 * When the entry_filter preference changes and fragment.q() is not null, calls
 * invalidateOptionsMenu on it; other keys are ignored.
 */
package app.feed.ui;

import android.content.SharedPreferences;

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
