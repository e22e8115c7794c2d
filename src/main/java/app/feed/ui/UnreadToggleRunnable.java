package app.feed.ui;

// SKELETON: replace with the real class.
public final class UnreadToggleRunnable implements Runnable {
    public UnreadToggleRunnable(EntryListFragment2 fragment) {
    }

    @Override
    public void run() {
    }
}
