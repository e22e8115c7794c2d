/*
 * Runnable that calls scrollToTop(false) on the given FeedFragment each time it runs.
 */
package app.feed.ui;

public final class ScrollToTopTask implements Runnable {
    public final FeedFragment fragment;

    public ScrollToTopTask(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.scrollToTop(false);
    }
}
