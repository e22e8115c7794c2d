package app.feed.ui;

// SKELETON: replace with the real class.
public final class UnreadCountUpdater implements Runnable {
    public UnreadCountUpdater(FeedFragment fragment, String title, app.feed.core.data.AppContainer container, e.c0.a.a query) {
    }

    @Override
    public void run() {
    }
}
