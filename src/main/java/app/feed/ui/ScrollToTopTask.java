package app.feed.ui;

// SKELETON: replace with the real class.
public final class ScrollToTopTask implements Runnable {
    public ScrollToTopTask(FeedFragment fragment) {
    }

    @Override
    public void run() {
    }
}
