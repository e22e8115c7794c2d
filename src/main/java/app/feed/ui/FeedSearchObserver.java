package app.feed.ui;

import androidx.lifecycle.Observer;

import java.util.List;

public final class FeedSearchObserver implements Observer<List<e.j0.t>> {
    public final FeedFragment fragment;

    public FeedSearchObserver(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(List<e.j0.t> infos) {
        if (infos.get(0).b.a())
            fragment.reloadEntries();
    }
}
