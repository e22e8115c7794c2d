package app.feed.ui;

// SKELETON: replace with the real class.
public final class DelayedTabsLoader implements Runnable {
    public DelayedTabsLoader(YoutubeTabsFragment fragment) {
    }

    @Override
    public void run() {
    }
}
