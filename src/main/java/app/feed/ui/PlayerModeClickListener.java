/*
 * Dialog click handler that saves the chosen item's index as a string, e.g. "2" for the third
 * item, as the player-mode preference, then dismisses the dialog.
 */
package app.feed.ui;

import android.content.DialogInterface;

import app.feed.core.data.AppPreferences;

public final class PlayerModeClickListener implements DialogInterface.OnClickListener {
    public final YoutubeTabsFragment fragment;

    public PlayerModeClickListener(YoutubeTabsFragment fragment, int option) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppPreferences.setYoutubePlayerMode(fragment.q(), String.valueOf(which));
        dialog.dismiss();
    }
}
