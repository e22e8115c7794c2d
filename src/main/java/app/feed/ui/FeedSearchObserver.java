package app.feed.ui;

import java.util.List;

public final class FeedSearchObserver implements e.s.u<List<e.j0.t>> {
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
