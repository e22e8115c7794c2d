/*
 * Flips the entry filter between unread and all. unread becomes all, and any other value,
 * including an unset one, becomes unread. Nothing happens when q() is null.
 */
package app.feed.ui;

import android.content.Context;

import app.feed.core.data.AppPreferences;

public final class UnreadToggleRunnable implements Runnable {
    public final EntryListFragment2 fragment;

    public UnreadToggleRunnable(EntryListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Context context = fragment.q();
        if (context != null)
            AppPreferences.setEntryFilter(context, "unread".equals(AppPreferences.getEntryFilter(context)) ? "all" : "unread");
    }
}
