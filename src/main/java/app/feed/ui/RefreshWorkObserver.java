/*
 * Observer of a WorkInfo list. swipeRefresh spins while b.a() on the first WorkInfo is false. Once
 * that is true, the spinner stops and the view model reloads the fragment's typeId.
 */
package app.feed.ui;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import java.util.List;

public final class RefreshWorkObserver implements Observer<List<WorkInfo>> {
    public final YoutubeVideosFragment fragment;

    public RefreshWorkObserver(YoutubeVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(List<WorkInfo> infos) {
        boolean done = infos.get(0).b.a();
        fragment.swipeRefresh.setRefreshing(!done);
        if (done) fragment.viewModel.reload(fragment.typeId);
    }
}
