package com.online.media.ui.fragments;

// SKELETON: replace with the real class.
public class YoutubeSearchFragment extends androidx.fragment.app.Fragment {
    public String searchQuery;
    public androidx.appcompat.widget.SearchView searchView;
    public e.b.c.ActionBar searchBar;
    public app.feed.core.ui.adapters.YoutubeVideosAdapter adapter;
    public android.widget.ProgressBar progressBar;
}
