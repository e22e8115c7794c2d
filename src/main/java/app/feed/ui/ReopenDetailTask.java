/*
 * Runnable that calls fragment.openEntry, and skips the call when fragment.q() returns null at run
 * time.
 */
package app.feed.ui;

public final class ReopenDetailTask implements Runnable {
    public final FeedFragment fragment;

    public ReopenDetailTask(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.q() != null)
            fragment.openEntry();
    }
}
