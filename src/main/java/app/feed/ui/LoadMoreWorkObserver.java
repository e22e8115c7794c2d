/*
 * Observer of a WorkInfo list. While b.a() on the first WorkInfo is false, it shows
 * fragment.loadMoreBar. Once that is true, it hides the bar and asks the view model to reload the
 * fragment's typeId.
 */
package app.feed.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import java.util.List;

public final class LoadMoreWorkObserver implements Observer<List<WorkInfo>> {
    public final YoutubeVideosFragment fragment;

    public LoadMoreWorkObserver(YoutubeVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(List<WorkInfo> infos) {
        boolean done = infos.get(0).b.a();
        fragment.loadMoreBar.setVisibility(done ? View.GONE : View.VISIBLE);
        if (done) fragment.viewModel.reload(fragment.typeId);
    }
}
