/*
 * Shows a confirmation dialog whose message is mark_all_read_question with the title filled in. On
 * OK, the stored query runs on container.executors.background, and then reloadEntries is called on
 * each FeedFragment among the host's pages. It casts q() to MainActivity and its content to
 * EntryListFragment2.
 */
package app.feed.ui;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.online.media.R;
import com.online.media.ui.activities.MainActivity;

import java.util.List;

import app.feed.core.data.AppContainer;

public final class UnreadCountUpdater implements Runnable {
    public final FeedFragment fragment;
    public final String title;
    public final AppContainer container;
    public final e.c0.a.a query;

    public UnreadCountUpdater(FeedFragment fragment, String title, AppContainer container, e.c0.a.a query) {
        this.fragment = fragment;
        this.title = title;
        this.container = container;
        this.query = query;
    }

    @Override
    public void run() {
        if (fragment.q() == null)
            return;
        // every page of the host list shows the new state
        List<Fragment> pages = ((EntryListFragment2) ((MainActivity) fragment.q()).content).adapter.fragments;
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.q());
        builder.a.d = fragment.q().getString(R.string.mark_all_read_question, title);
        builder.d(android.R.string.ok, (dialog, which) -> container.executors.background.execute(() -> {
            // The query and the reloads run in order on the executor thread, so each reload starts
            // after the query has returned.
            container.database.runQuery(query);
            for (Fragment page : pages)
                if (page instanceof FeedFragment) ((FeedFragment) page).reloadEntries();
        }));
        // With no listener, cancel only closes the dialog.
        builder.b(android.R.string.cancel, null);
        builder.h();
    }
}
