package app.feed.ui;

import androidx.lifecycle.Observer;

import java.util.List;

public final class FeedSyncObserver implements Observer<List<e.j0.t>> {
    public final FeedFragment fragment;

    public FeedSyncObserver(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(List<e.j0.t> infos) {
        fragment.swipeRefresh.setRefreshing(!infos.get(0).b.a());
    }
}
