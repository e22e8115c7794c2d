package app.feed.ui;

// SKELETON: replace with the real class.
public final class LoadMoreWorkObserver implements e.s.u {
    public LoadMoreWorkObserver(YoutubeVideosFragment fragment) {
    }

    @Override
    public void a(Object obj) {
    }
}
