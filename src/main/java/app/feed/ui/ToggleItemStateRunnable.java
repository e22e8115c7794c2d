/*
 * Runs off the UI thread to flip the detail fragment's entry state. It writes the new state for
 * fragment.entry through AppContainer.setEntriesState, then reads the stored state back into
 * fragment.entryState. It then posts MenuInvalidator to the UI thread. Exceptions are printed and
 * swallowed.
 */
package app.feed.ui;

import android.content.Context;

import com.online.media.MyApplication;

import app.feed.core.data.AppContainer;

import java.util.Collections;
import java.util.List;

public final class ToggleItemStateRunnable implements Runnable {
    public final EntryDetailFragment fragment;

    @Override
    public final void run() {
        EntryDetailFragment fragment = this.fragment;
        // toggle state and update database
        try {
            if (fragment.q() != null) {
                Context context = fragment.q().getApplicationContext();
                AppContainer appContainer = ((MyApplication) context).getAppContainer();
                // State 1 becomes 0, and any other value becomes 1.
                int toggle = (fragment.entryState == 1) ? 0 : 1;
                List entries = Collections.singletonList(fragment.entry);
                appContainer.setEntriesState(toggle, entries);

                // update field
                fragment.entryState = appContainer.database.entryDao().getEntryStatus(fragment.entryId).state;

                // q() is checked again after the database work instead of reusing the earlier
                // check.
                if (fragment.q() != null) {
                    fragment.q().runOnUiThread(new MenuInvalidator(fragment));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public ToggleItemStateRunnable(EntryDetailFragment entryDetailFragment) {
        this.fragment = entryDetailFragment;
    }
}
