/*
 * Toggles the search fragment's progress bar from a list of WorkManager WorkInfo values, reading
 * only the first element; when its b.a() check is true the bar is hidden, otherwise it is shown.
 */
package app.feed.ui;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.online.media.ui.fragments.YoutubeSearchFragment;

import java.util.List;

public final class VideosLoadingObserver implements Observer {
    public final YoutubeSearchFragment fragment;

    @Override
    public final void a(Object obj) {
        YoutubeSearchFragment searchFragment = fragment;
        List list = (List) obj;
        // A null or empty list leaves the bar as it is.
        if (list == null || list.isEmpty()) {
            return;
        }
        if (((WorkInfo) list.get(0)).b.a()) {
            ProgressBar progressBar = searchFragment.progressBar;
            if (progressBar != null) {
                // 8 is View.GONE.
                progressBar.setVisibility(8);
                return;
            }
            return;
        }
        ProgressBar progressBar2 = searchFragment.progressBar;
        if (progressBar2 != null) {
            // 0 is View.VISIBLE.
            progressBar2.setVisibility(0);
        }
    }

    public VideosLoadingObserver(YoutubeSearchFragment searchFragment) {
        this.fragment = searchFragment;
    }
}
