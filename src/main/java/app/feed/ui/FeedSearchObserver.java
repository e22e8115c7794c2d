package app.feed.ui;

// SKELETON: replace with the real class.
public final class FeedSearchObserver implements e.s.u {
    public FeedSearchObserver(FeedFragment fragment) {
    }

    @Override
    public void a(Object obj) {
    }
}
