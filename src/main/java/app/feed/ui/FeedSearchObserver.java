/*
 * Observer of a WorkInfo list that calls fragment.reloadEntries once b.a() on the first WorkInfo
 * returns true; it expects at least one item.
 */
package app.feed.ui;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import java.util.List;

public final class FeedSearchObserver implements Observer<List<WorkInfo>> {
    public final FeedFragment fragment;

    public FeedSearchObserver(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(List<WorkInfo> infos) {
        if (infos.get(0).b.a())
            fragment.reloadEntries();
    }
}
