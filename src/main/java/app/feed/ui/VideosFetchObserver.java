/*
 * Observer that passes each delivered e.x.x of videos to fragment.adapter.differ.f, so the video
 * adapter follows the observed data.
 */
package app.feed.ui;

import androidx.lifecycle.Observer;

import app.feed.core.data.model.Video;

public final class VideosFetchObserver implements Observer<e.x.x<Video>> {
    public final YoutubeVideosFragment fragment;

    public VideosFetchObserver(YoutubeVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(e.x.x<Video> videos) {
        fragment.adapter.differ.f(videos);
    }
}
