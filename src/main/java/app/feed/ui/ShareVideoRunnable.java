package app.feed.ui;

// SKELETON: replace with the real class.
public final class ShareVideoRunnable implements Runnable {
    public ShareVideoRunnable(YoutubeVideosFragment fragment) {
    }

    @Override
    public void run() {
    }
}
