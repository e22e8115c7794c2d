/*
 * Builds a search box, a hidden progress bar and a video list in code, all working under the fixed
 * SEARCH_TYPE_ID. A submitted query is stored and fetched as a fresh list, and the adapter's
 * load-more fetches again with the same stored query and the flag false. The view model's result
 * data and the work under SEARCH_TAG are observed with the fragment's lifecycle owner, and a
 * chosen video goes to the adapter's play helper.
 */
package com.online.media.ui.fragments;

import android.os.Bundle;
import android.view.*;
import android.widget.*;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.*;
import androidx.work.WorkInfo;

import java.util.List;

import app.feed.core.data.model.Video;
import app.feed.core.ui.adapters.YoutubeVideosAdapter;
import app.feed.core.viewmodels.YoutubeVideosViewModel;
import app.feed.ui.*;

import static app.feed.core.viewmodels.YoutubeVideosViewModel.SEARCH_TYPE_ID;

public class YoutubeSearchFragment extends Fragment implements YoutubeVideosAdapter.Callback, SearchView.l {
    /**
     * The last submitted query, null until the first submit; onLoadMore reuses it so extra pages
     * continue the same search.
     */
    public String searchQuery;
    public SearchView searchView;
    public ActionBar searchBar;
    public YoutubeVideosAdapter adapter;
    public ProgressBar progressBar;
    public YoutubeVideosViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(q());
        root.setOrientation(LinearLayout.VERTICAL);
        searchBar = new ActionBar(q().getActionBar());
        searchView = new SearchView(q());
        searchView.setOnQueryTextListener(this);
        searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this));
        progressBar = new ProgressBar(q());
        progressBar.setVisibility(View.GONE);
        RecyclerView list = new RecyclerView(q());
        list.setLayoutManager(new LinearLayoutManager(q()));
        list.setAdapter(adapter = new YoutubeVideosAdapter(q(), this));
        root.addView(searchView);
        root.addView(progressBar);
        root.addView(list);
        return root;
    }

    @Override
    public void S(Bundle savedInstanceState) {
        super.S(savedInstanceState);
        viewModel = u().a(YoutubeVideosViewModel.class);
        viewModel.itemResultLiveData.e(N(), new VideoListObserver(this));
        // One LiveData of the search work feeds two observers: one for the loading state, and one
        // that may reload the search type's videos.
        LiveData<List<WorkInfo>> work = viewModel.workManager.c(YoutubeVideosViewModel.SEARCH_TAG);
        work.e(N(), new VideosLoadingObserver(this));
        work.e(N(), infos -> {
            if (infos.get(0).b.a()) viewModel.reload(SEARCH_TYPE_ID);
        });
    }

    @Override
    public boolean a(String query) {
        searchQuery = query;
        // Passing true here, against false in onLoadMore, is the only difference between starting
        // a search and continuing it.
        viewModel.fetch(SEARCH_TYPE_ID, true, query);
        return true;
    }

    @Override
    public boolean b(String newText) {
        return false;
    }

    @Override
    public void onVideoClick(Video video) {
        YoutubeVideosAdapter.play(this, video);
    }

    @Override
    public void onLoadMore() {
        viewModel.fetch(SEARCH_TYPE_ID, false, searchQuery);
    }
}
