/*
 * When fragment.O() is true, passes the position saved in the preferences for the fragment's
 * typeId to videoList.m0.
 */
package app.feed.ui;

import app.feed.core.data.AppPreferences;

public final class RestoreScrollRunnable implements Runnable {
    public final YoutubeVideosFragment fragment;

    public RestoreScrollRunnable(YoutubeVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.O()) fragment.videoList.m0(AppPreferences.getScrolledPosition(fragment.q(), fragment.typeId));
    }
}
