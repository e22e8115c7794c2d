package app.feed.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

public final class LoadMoreWorkObserver implements Observer<List<e.j0.t>> {
    public final YoutubeVideosFragment fragment;

    public LoadMoreWorkObserver(YoutubeVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(List<e.j0.t> infos) {
        boolean done = infos.get(0).b.a();
        fragment.loadMoreBar.setVisibility(done ? View.GONE : View.VISIBLE);
        if (done) fragment.viewModel.reload(fragment.typeId);
    }
}
