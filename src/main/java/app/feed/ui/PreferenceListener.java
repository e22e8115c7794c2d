/*
 * Reacts to FeedFragment's layout and listing preferences, and does nothing until both q() and
 * entryList exist. compact_layout picks the compact or large item layout, removes decoration 0 and
 * runs setupRecyclerView again with the current adapter. sort_by_date and entry_filter reload the
 * entries.
 */
package app.feed.ui;

import android.content.SharedPreferences;

import com.online.media.R;

import app.feed.core.data.AppPreferences;

public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final FeedFragment fragment;

    public PreferenceListener(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (fragment.q() == null || fragment.entryList == null)
            return;
        if ("compact_layout".equals(key)) {
            fragment.entryAdapter.layoutRes = AppPreferences.isCompactLayout(fragment.q()) ? R.layout.list_item_entry_compact_media : R.layout.list_item_entry_large;
            fragment.entryList.removeItemDecorationAt(0);
            fragment.setupRecyclerView(fragment.entryList.getAdapter());
        } else if ("sort_by_date".equals(key) || "entry_filter".equals(key)) {
            fragment.reloadEntries();
        }
    }
}
