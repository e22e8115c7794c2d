package app.feed.ui;

// SKELETON: replace with the real class.
public final class EntryListObserver implements e.s.u {
    public EntryListObserver(FeedFragment fragment) {
    }

    @Override
    public void a(Object obj) {
    }
}
