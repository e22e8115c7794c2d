/*
 * Focus listener that copies the search view's current text into the fragment's searchQuery on
 * every focus change, and calls e() on searchBar when focus is gained.
 */
package app.feed.ui;

import android.view.View;

import com.online.media.ui.fragments.YoutubeSearchFragment;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final YoutubeSearchFragment searchFragment;

    public SearchFocusListener(YoutubeSearchFragment youtubeSearchFragment) {
        this.searchFragment = youtubeSearchFragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        try {
            // A failed read is printed and leaves searchQuery as it was.
            this.searchFragment.searchQuery = this.searchFragment.searchView.getQuery().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (hasFocus) {
            this.searchFragment.searchBar.e();
        }
    }
}
