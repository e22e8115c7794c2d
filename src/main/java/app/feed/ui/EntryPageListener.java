/*
 * Page-change callback for EntryPagerFragment that, for each newly selected page, updates the page
 * indicator of the hosting EntryDetailsActivity, queues a PositionUpdateTask with the page's id on
 * the view model's background executor, and saves the page index through AppPreferences under the
 * fragment's positionKey. The indicator step swallows its own exceptions, so the later steps still
 * run.
 */
package app.feed.ui;

import java.util.Locale;

import com.online.media.ui.activities.EntryDetailsActivity;

import app.feed.core.data.AppPreferences;
import app.feed.reader.viewmodel.EntryListViewModel;
import app.viewmodel.PositionUpdateTask;

public final class EntryPageListener implements EntryPagerFragment.PageChangeListener {
    public final EntryPagerFragment fragment;

    public EntryPageListener(EntryPagerFragment entryPagerFragment) {
        this.fragment = entryPagerFragment;
    }

    public final void onPageSelected(int i, int i2) {
        EntryPagerFragment entryPagerFragment = this.fragment;
        if (entryPagerFragment.q() != null) {
            EntryDetailsActivity activity = (EntryDetailsActivity) entryPagerFragment.q();
            try {
                if (activity.actionBar != null) {
                    // i is zero-based but the indicator is one-based, so selecting index 2 of 10
                    // pages gives "3/10"; nothing is shown when the total i2 is zero or less.
                    int position = i + 1;
                    if (position > 0 && i2 > 0) {
                        try {
                            activity.pageIndicator = String.format(Locale.getDefault(), "%d%s%d", new Object[]{Integer.valueOf(position), "/", Integer.valueOf(i2)});
                        } catch (Exception e) {
                            // Retries with Locale.US if formatting with the default locale throws.
                            activity.pageIndicator = String.format(Locale.US, "%d%s%d", new Object[]{Integer.valueOf(position), "/", Integer.valueOf(i2)});
                        }
                        activity.actionBar.s(activity.pageIndicator);
                    }
                }
            } catch (Exception e2) {
            }
        }
        if (entryPagerFragment.pagerAdapter != null && entryPagerFragment.viewModel != null) {
            // Maps the page index to an id through pageIds, so i must lie within that array.
            int i3 = entryPagerFragment.pagerAdapter.pageIds[i];
            EntryListViewModel entryListViewModel = entryPagerFragment.viewModel;
            entryListViewModel.executors.background.execute(new PositionUpdateTask(entryListViewModel, i3));
        }
        // Runs even when q() is null or the adapter or view model is missing, and stores the
        // zero-based index i.
        AppPreferences.saveLastPosition(entryPagerFragment.q(), entryPagerFragment.positionKey, i);
    }
}
