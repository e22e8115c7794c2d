package app.feed.ui;

// SKELETON: replace with the real class.
public final class FeedSyncObserver implements e.s.u {
    public FeedSyncObserver(FeedFragment fragment) {
    }

    @Override
    public void a(Object obj) {
    }
}
