/*
 * Keeps fragment.swipeRefresh spinning while b.a() on the first WorkInfo is false and stops it
 * once that turns true; only index 0 is read.
 */
package app.feed.ui;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import java.util.List;

public final class FeedSyncObserver implements Observer<List<WorkInfo>> {
    public final FeedFragment fragment;

    public FeedSyncObserver(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(List<WorkInfo> infos) {
        fragment.swipeRefresh.setRefreshing(!infos.get(0).b.a());
    }
}
