/*
 * Lists the videos of one YouTube type in a RecyclerView with pull-to-refresh and load-more.
 * typeId, uniqueId and isChannel come from saved state or from the arguments the tabs fragment
 * writes, and they select the view model load, the WorkManager tags observed and the stored scroll
 * position. Refreshing clears the stored page token before queueing RefreshVideosRunnable on the
 * view model's executor. t0 stores the top visible index per type, and s0 scrolls back to it.
 */
package app.feed.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.*;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.online.media.R;
import com.online.media.views.RecyclerEmptyErrorView;

import app.feed.core.data.AppPreferences;
import app.feed.core.data.model.Video;
import app.feed.core.ui.adapters.YoutubeVideosAdapter;
import app.feed.core.utils.ShareUtils;
import app.feed.core.viewmodels.LoadVideosRunnable;
import app.feed.core.viewmodels.RefreshVideosRunnable;
import app.feed.core.viewmodels.YoutubeVideosViewModel;

// This is currently used to show video list from a YouTube playlist or channel.

public class YoutubeVideosFragment extends Fragment implements SwipeRefreshLayout.h_2,
        YoutubeVideosAdapter.Callback {

    public SwipeRefreshLayout swipeRefresh;

    public ProgressBar loadMoreBar;

    public RecyclerEmptyErrorView videoList;

    public YoutubeVideosAdapter adapter;

    public YoutubeVideosViewModel viewModel;

    /**
     * Keys the page token, the scroll position preference and the work tags; menu actions are
     * shown only when it is above 0.
     */
    public int typeId;

    public String uniqueId;

    /**
     * 1 means a channel, any other value a playlist; it defaults to 1 when missing.
     */
    public int isChannel;

    public YoutubeVideosFragment() {
        super();
    }

    @Override
    public void S(Bundle savedInstanceState) {
        super.S(savedInstanceState);
        // Reuse the view model kept in the store, or create and store a new one
        final ViewModelStore store = i();
        final ViewModelProvider.Factory factory = u();
        final String canonicalName = YoutubeVideosViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        final String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = store.a.get(key);
        if (YoutubeVideosViewModel.class.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).b(model);
            }
        } else {
            model = factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) factory).c(key, YoutubeVideosViewModel.class)
                    : factory.a(YoutubeVideosViewModel.class);
            final ViewModel previousModel = store.a.put(key, model);
            if (previousModel != null) {
                previousModel.a();
            }
        }
        viewModel = (YoutubeVideosViewModel) model;
        // The initial load runs on the view model's executor rather than the calling thread.
        viewModel.executors.executor.execute(
                new LoadVideosRunnable(viewModel, isChannel == 1, typeId, uniqueId));
        viewModel.itemResultLiveData.e(N(), new VideosFetchObserver(this));
        // Tags end with the typeId, so for typeId 7 this is "tag_type_video_refresh_work7" and
        // each tab observes only its own work.
        final String refreshTag = "tag_type_video_refresh_work"
                + String.valueOf(typeId);
        viewModel.workManager.c(refreshTag).e(N(), new RefreshWorkObserver(this));

        final String loadMoreTag = "tag_type_load_more_work" + String.valueOf(typeId);
        viewModel.workManager.c(loadMoreTag).e(N(), new LoadMoreWorkObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_youtube_videos, container, false);

        // Saved state takes precedence over arguments; missing keys fall back to 0, "" and 1.
        if (savedInstanceState != null) {
            typeId = savedInstanceState.getInt("type_id", 0);
            uniqueId = savedInstanceState.getString("unique_id", "");
            isChannel = savedInstanceState.getInt("is_channel", 1);
        } else {
            final Bundle arguments = this.l_2;
            if (arguments != null) {
                typeId = arguments.getInt("type_id", 0);
                uniqueId = arguments.getString("unique_id", "");
                isChannel = arguments.getInt("is_channel", 1);
            }
        }

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);

        videoList = (RecyclerEmptyErrorView) rootView.findViewById(R.id.video_list);
        loadMoreBar = (ProgressBar) rootView.findViewById(R.id.loadMoreBar);

        final ImageView imageView = (ImageView) rootView.findViewById(R.id.empty_icon);
        if (imageView != null) imageView.setImageResource(R.drawable.empty_video_list);

        if (swipeRefresh != null) {
            int colorId = ShareUtils.getRefreshColorRes(q(), true);
            swipeRefresh.setColorSchemeResources(colorId);
            colorId = ShareUtils.getRefreshColorRes(q(), false);
            swipeRefresh.setProgressBackgroundColorSchemeResource(colorId);
            swipeRefresh.setOnRefreshListener(this);
        }

        adapter = new YoutubeVideosAdapter(q(), this);
        // The adapter gets the same channel flag as the loads.
        adapter.isChannel = isChannel == 1;
        videoList.setLayoutManager(new LinearLayoutManager(q()));
        videoList.setItemAnimator(new DefaultItemAnimator());
        videoList.setAdapter(adapter);
        View emptyView = rootView.findViewById(R.id.empty_view);
        videoList.setEmptyView(emptyView);
        return rootView;
    }

    @Override
    public void t0(Bundle outState) {
        outState.putInt("type_id", typeId);
        outState.putString("unique_id", uniqueId);
        outState.putInt("is_channel", isChannel);
        if (videoList != null && videoList.getLayoutManager() != null) {
            final LinearLayoutManager mLayoutManager = (LinearLayoutManager) videoList.getLayoutManager();
            // The top position comes from the view found by m1 or, if there is none, from j1().
            final View topView = mLayoutManager.m1(0, mLayoutManager.y(), true, false);
            int position = topView == null ? -1 : mLayoutManager.R(topView);
            if (position == -1) position = mLayoutManager.j1();
            // The item id at that position is looked up again to find an index. For example, ids
            // [10, 11, 12] and position 1 give id 11 and then index 1. With an empty adapter, id
            // stays 0 and nothing is saved unless some item has id 0.
            int id = 0;
            try {
                if (adapter != null && adapter.getItemCount() > 0)
                    id = (int) adapter.getItemId(position);
            } catch (Exception ignored) {
            }
            int savedPosition = -1;
            try {
                // A null adapter throws here and is ignored, so nothing is saved.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (id == adapter.getItemId(i)) {
                        savedPosition = i;
                        break;
                    }
                }
            } catch (Exception ignored) {

            }
            if (savedPosition >= 0) {
                AppPreferences.setScrolledPosition(q(), typeId, savedPosition);
            }
        }
    }

    @Override
    public void s0() {
        super.s0();
        final Context context = q();
        int pos = 0;
        try {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // Reads the position that t0 stored under "scrolled_position" plus typeId, or 0 when
            // absent.
            pos = prefs.getInt("scrolled_position" + typeId, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (videoList != null) {
            videoList.m0(pos);
        }
    }

    @Override
    public void n0() {
        super.n0();
        if (swipeRefresh != null) {
            // The restore is posted 250 ms later on the swipe layout.
            swipeRefresh.postOnAnimationDelayed(new RestoreScrollRunnable(this), 250);
        }
    }

    @Override
    public void Y(Bundle savedInstanceState) {
        super.Y(savedInstanceState);
        K0(true);
    }

    public final void refreshVideos() {
        if (viewModel != null) {
            // Clearing the page token first makes the refresh start from the first page; nothing
            // happens while viewModel is null.
            AppPreferences.setPageToken(q(), typeId, "");
            viewModel.executors.executor.execute(new RefreshVideosRunnable(viewModel, typeId));
        }
    }

    @Override
    public void l() {
        refreshVideos();
    }

    @Override
    public void p0(final Menu menu) {
        // Refresh, share, open and type settings are hidden for typeId 0, which is the default
        // when no type was supplied.
        MenuItem item = menu.findItem(R.id.menu_refresh);
        if (item != null) item.setVisible(typeId > 0);
        item = menu.findItem(R.id.menu_share);
        if (item != null) {
            item.setVisible(typeId > 0);
            ShareUtils.tintMenuItem(q(), item);
        }
        item = menu.findItem(R.id.menu_open_on_youtube);
        if (item != null) {
            item.setVisible(typeId > 0);
            ShareUtils.tintMenuItem(q(), item);
        }

        item = menu.findItem(R.id.menu_preference);
        if (item != null) item.setVisible(typeId > 0);
    }

    @Override
    public boolean l0(final MenuItem item) {
        if (item == null) return false;
        switch (item.getItemId()) {
            case R.id.menu_open_on_youtube: {
                // Opening is attempted only with a non-empty uniqueId; channels and playlists
                // build different intents, and any failure falls back to opening the ShareUtils
                // channel or playlist URL.
                if (!TextUtils.isEmpty(uniqueId) && q() != null) {
                    final boolean isChannel = this.isChannel == 1;
                    final String id = uniqueId;
                    try {
                        final Intent intent;
                        if (isChannel) {
                            intent = c.d.b.c.a.i(q(), id);
                        } else {
                            final Context context = q();
                            final Uri browseUri = Uri.parse("https://www.youtube.com/playlist?list=" + id);
                            intent = new Intent(Intent.ACTION_VIEW, browseUri);
                            intent.setPackage(c.d.b.c.a.c(context));
                            c.d.b.c.a.a(intent, context);
                            c.d.b.c.a.a(intent, context);
                        }
                        R0(intent);
                    } catch (final Exception ignored) {
                        final String action;
                        if (isChannel) {
                            action = ShareUtils.getChannelUrl(id);
                        } else {
                            action = ShareUtils.getPlaylistUrl(id);
                        }
                        ShareUtils.openUrl(q(), action);
                    }
                }
            }
            return true;
            case R.id.menu_share: {
                // The share work runs on a new background thread.
                final Thread t = new Thread(new ShareVideoRunnable(this));
                t.start();
            }
            return true;
            case R.id.menu_refresh: {
                refreshVideos();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onVideoClick(Video video) {
        YoutubeVideosAdapter.play(this, video);
    }

    @Override
    public void onLoadMore() {
        // Asks the view model for the next page of this type.
        viewModel.fetch(typeId, false, null);
    }
}
