package app.feed.ui;

// SKELETON: replace with the real class.
public final class RefreshWorkObserver implements e.s.u {
    public RefreshWorkObserver(YoutubeVideosFragment fragment) {
    }

    @Override
    public void a(Object obj) {
    }
}
