package app.feed.core.viewmodels;

// SKELETON: replace with the real class.
public final class RefreshVideosRunnable implements Runnable {
    public RefreshVideosRunnable(YoutubeVideosViewModel viewModel, int typeId) {
    }

    @Override
    public void run() {
    }
}
