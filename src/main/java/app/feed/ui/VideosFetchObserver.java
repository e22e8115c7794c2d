package app.feed.ui;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.feed.core.data.model.Video;

public final class VideosFetchObserver implements Observer<PagedList<Video>> {
    public final YoutubeVideosFragment fragment;

    public VideosFetchObserver(YoutubeVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(PagedList<Video> videos) {
        fragment.adapter.differ.f(videos);
    }
}
