/*
 * Preference listener that does nothing unless fragment.O() is true. A policy_accepted change
 * calls invalidateOptionsMenu on q(). A youtube_types_synced change reloads the tabs, but only
 * once the policy has been accepted.
 */
package app.feed.ui;

import android.content.SharedPreferences;

import app.feed.core.data.AppPreferences;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final YoutubeTabsFragment fragment;

    public PrefChangeListener(YoutubeTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (!fragment.O()) return;
        if ("policy_accepted".equals(key)) fragment.q().invalidateOptionsMenu();
        if ("youtube_types_synced".equals(key) && AppPreferences.isPolicyAccepted(fragment.q())) fragment.loadTabs();
    }
}
