package app.feed.core.viewmodels;

// SKELETON: replace with the real class.
public final class LoadVideosRunnable implements Runnable {
    public LoadVideosRunnable(YoutubeVideosViewModel viewModel, boolean isChannel, int typeId, String uniqueId) {
    }

    @Override
    public void run() {
    }
}
