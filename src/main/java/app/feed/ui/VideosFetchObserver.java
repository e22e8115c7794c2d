package app.feed.ui;

// SKELETON: replace with the real class.
public final class VideosFetchObserver implements e.s.u {
    public VideosFetchObserver(YoutubeVideosFragment fragment) {
    }

    @Override
    public void a(Object obj) {
    }
}
