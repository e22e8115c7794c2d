package app.feed.ui;

// SKELETON: replace with the real class.
public final class ReopenDetailTask implements Runnable {
    public ReopenDetailTask(FeedFragment fragment) {
    }

    @Override
    public void run() {
    }
}
