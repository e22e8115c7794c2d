package app.feed.ui;

// SKELETON: replace with the real class.
public final class RestoreScrollRunnable implements Runnable {
    public RestoreScrollRunnable(YoutubeVideosFragment fragment) {
    }

    @Override
    public void run() {
    }
}
