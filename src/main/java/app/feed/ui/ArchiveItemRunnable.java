/*
 * Runs off the UI thread to archive the entry shown in the detail fragment. It loads that entry by
 * fragment.entryId, passes it to AppContainer.markEntries with 0, then stores status 1 for it
 * through the entry DAO. It does nothing when q() is null. Any exception is printed and swallowed,
 * so the caller never learns of a failure.
 */
package app.feed.ui;

import android.content.Context;

import com.online.media.MyApplication;

import app.feed.core.data.AppContainer;

import java.util.Collections;
import java.util.List;

public final class ArchiveItemRunnable implements Runnable {
    public final EntryDetailFragment fragment;

    @Override
    public final void run() {
        EntryDetailFragment fragment = ArchiveItemRunnable.this.fragment;

        // update the entry state in the database
        try {
            if (fragment.q() != null) {
                Context context = fragment.q().getApplicationContext();
                AppContainer appContainer = ((MyApplication) context).getAppContainer();
                // The list holds exactly one element, the entry fetched by id, and both of the
                // following calls act on that same list.
                List entries = Collections.singletonList(appContainer.database.entryDao().getEntry(fragment.entryId));
                appContainer.markEntries(0, entries);
                appContainer.database.entryDao().updateStatus(1, entries);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArchiveItemRunnable(EntryDetailFragment entryDetailFragment) {
        this.fragment = entryDetailFragment;
    }
}
