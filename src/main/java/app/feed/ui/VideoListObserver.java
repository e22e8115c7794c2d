/*
 * Pushes each non-null paged list that the observed data emits into the search fragment's adapter
 * differ, so the shown list is replaced; emissions that arrive before the adapter exists are
 * dropped.
 */
package app.feed.ui;

import androidx.lifecycle.Observer;

import com.online.media.ui.fragments.YoutubeSearchFragment;

public final class VideoListObserver implements Observer {

    public final YoutubeSearchFragment fragment;

    @Override
    public final void a(final Object obj) {
        final YoutubeSearchFragment searchFragment = fragment;
        final e.x.x pagedList = (e.x.x) obj;
        if (pagedList != null) {
            if (searchFragment.adapter != null) searchFragment.adapter.differ.f(pagedList);
        }
    }

    public VideoListObserver(final YoutubeSearchFragment searchFragment) {
        this.fragment = searchFragment;
    }
}
