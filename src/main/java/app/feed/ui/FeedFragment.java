/*
 * Shows a grid of feed entries for one position and category pair, driven by an EntryListViewModel
 * whose entries and two work-tag streams are observed from S. The view-creation method restores
 * position, categoryId and searchQuery and builds the EntryAdapter. When ads are enabled it wraps
 * that adapter in a MoPubRecyclerAdapter, so getEntryAt must translate list positions back through
 * the wrapper. Search text either enqueues a FeedSyncWorker job or reloads entries through the
 * view model. refreshFeed covers both the first-load category refresh and the manual one.
 * refreshFeed and reloadEntries do nothing to entries until S has set viewModel, and the
 * preference listener is registered in onAttach and removed again in d0.
 */
package app.feed.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.*;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.*;

import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;
import com.online.media.R;
import com.online.media.service.FeedSyncWorker;
import com.online.media.ui.activities.EntryDetailsActivity;
import com.online.media.ui.activities.MainActivity;
import com.online.media.views.RecyclerEmptyErrorView;

import app.feed.reader.FeatureFlags;
import app.feed.core.data.AppPreferences;
import app.feed.reader.data.model.Entry;
import app.feed.reader.ui.adapters.EntryAdapter;
import app.feed.core.utils.ShareUtils;
import app.feed.reader.viewmodel.EntryListViewModel;
import app.feed.reader.widget.GridSpacingDecoration;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Passes itself to the SwipeRefreshLayout as its refresh listener and to EntryAdapter as its click
 * listener, so l() and onEntryClick are where swipes and taps arrive.
 */
public class FeedFragment extends Fragment implements SwipeRefreshLayout.h_2, EntryAdapter.EntryClickListener, e.b.g.s0.a {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Stays null unless ads are enabled. When it is set, the list holds ad slots between entries,
     * so list positions are not entry positions.
     */
    public MoPubRecyclerAdapter adRecyclerAdapter;
    /**
     * Built together with adRecyclerAdapter. loadAds uses the overloads without parameters while
     * this is null.
     */
    public RequestParameters adRequestParameters;
    /**
     * Restored from saved state or arguments under "id". It also suffixes the refresh work tag in
     * S and the is_category_refreshed_ preference key.
     */
    public int categoryId;
    /**
     * Written by onEntryClick and read by openEntry. It stays null when the tapped position cannot
     * be resolved.
     */
    public Entry currentEntry = null;
    public EntryAdapter entryAdapter;
    public RecyclerEmptyErrorView entryList;
    public View emptyView;
    /**
     * Passed to every loadEntries call and to the detail intent. refreshFeed's first-load refresh
     * only runs when this is 1.
     */
    public int position;
    /**
     * Registered in onAttach and unregistered in d0, so it only hears preference changes while the
     * fragment is attached.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new PreferenceListener(this);
    /**
     * Holds the trimmed query and starts empty. The search callback compares against it to skip
     * repeated text.
     */
    public String searchQuery = "";
    public SwipeRefreshLayout swipeRefresh;
    public EntryListViewModel viewModel;

    /**
     * Does nothing before the view is created. Otherwise ScrollToTopTask runs 250 ms later on
     * swipeRefresh's animation timing.
     */
    public final void scrollToTopDelayed() {
        if (this.swipeRefresh != null) {
            this.swipeRefresh.postOnAnimationDelayed(new ScrollToTopTask(this), 250);
        }
    }

    /**
     * The caller passes either the ad wrapper or the plain EntryAdapter. The column count is the
     * integer resource num_entry_columns_compact_media in compact layout, otherwise
     * num_entry_columns_large.
     */
    public final void setupRecyclerView(RecyclerView.e_2 e_2) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(q(), I().getInteger(AppPreferences.isCompactLayout(q()) ? R.integer.num_entry_columns_compact_media : R.integer.num_entry_columns_large));
        Resources I = I();
        this.entryList.setLayoutManager(gridLayoutManager);
        // The spacing decoration repeats the same compact/large choice for its column count. Both
        // choices must change together, or the spacing will not match the grid.
        this.entryList.g(new GridSpacingDecoration(I.getInteger(AppPreferences.isCompactLayout(q()) ? R.integer.num_entry_columns_compact_media : R.integer.num_entry_columns_large), I.getDimensionPixelSize(R.dimen.entry_card_side_padding), I.getDimensionPixelSize(R.dimen.entry_card_top_bottom_padding), true));
        this.entryList.setItemAnimator(new DefaultItemAnimator());
        this.entryList.setAdapter(e_2);
        this.entryList.setEmptyView(this.emptyView);
    }

    /**
     * Maps a list position to an EntryAdapter position by removing ad slots through
     * getOriginalPosition; for example, with one ad ahead, list position 3 becomes entry 2. If the
     * mapping throws, the raw index is used. If the lookup throws, null is returned.
     */
    public final Entry getEntryAt(int i) {
        Entry entry = null;
        try {
            EntryAdapter entryAdapter = this.entryAdapter;
            try {
                if (this.adRecyclerAdapter != null) {
                    i = this.adRecyclerAdapter.getOriginalPosition(i);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            entry = entryAdapter.e.b(i);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return entry;
    }

    /**
     * Does nothing if the menu has no search item or that item has no action view. Otherwise it
     * installs the query listener.
     */
    @Override
    public void p0(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_search);
        if (menuItem != null) {
            SearchView searchView = (SearchView) menuItem.getActionView();
            if (searchView != null) {
                searchView.setOnQueryTextListener(new SearchView.l() {
                    @Override
                    public final boolean a(String str) {
                        return false;
                    }

                    @Override
                    public final boolean b(String str) {
                        // Acts only when the trimmed text differs from the stored query. For
                        // example, typing "news " after "news" trims to the same value and skips
                        // the reload, but the menu is still invalidated below.
                        String trim = str.trim();
                        if (!FeedFragment.this.searchQuery.equals(trim)) {
                            FeedFragment.this.searchQuery = trim;
                            if (FeedFragment.this.q() != null) {
                                ((MainActivity) FeedFragment.this.q()).onSearchQueryChanged("", trim);
                            }
                            if (FeedFragment.this.viewModel != null) {
                                boolean z = false;
                                try {
                                    // z stays false if this lookup throws. Server search then
                                    // depends only on FeatureFlags.isServerSearch.
                                    z = c.d.d.j.a.d().b("is_wordpress_json");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (z || FeatureFlags.isServerSearch()) {
                                    String query = FeedFragment.this.searchQuery;
                                    try {
                                        // The worker receives is_search=true and the query as
                                        // input. The request is tagged tag_feed_search_work, the
                                        // tag S watches with FeedSearchObserver.
                                        HashMap hashMap = new HashMap();
                                        hashMap.put("is_search", Boolean.valueOf(true));
                                        hashMap.put("search_query", query);
                                        Data inputData = new Data(hashMap);
                                        Data.d(inputData);
                                        WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(FeedSyncWorker.class);
                                        requestBuilder.b.g = inputData;
                                        requestBuilder.c.add("tag_feed_search_work");
                                        OneTimeWorkRequest request = (OneTimeWorkRequest) requestBuilder.b();
                                        // Enqueued under the name feed_search_work_name. Any
                                        // failure while building or enqueuing is only printed.
                                        WorkManager.b().a("feed_search_work_name", 1, request).a();
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                } else {
                                    if (FeedFragment.this.q() != null) {
                                        // The local path forces a reload with the new query
                                        // through the view model.
                                        FeedFragment.this.viewModel.loadEntries(FeedFragment.this.q(), FeedFragment.this.position, FeedFragment.this.categoryId, true, FeedFragment.this.searchQuery);
                                    }
                                }
                            }
                        }
                        if (FeedFragment.this.q() != null) {
                            // Runs after every text callback, whether or not the query changed.
                            FeedFragment.this.q().invalidateOptionsMenu();
                        }
                        return false;
                    }
                });
            }
        }
    }

    @Override
    public void n0() {
        // Scrolls to the top after the 250 ms delay and reloads using the current searchQuery.
        this.K = true;
        scrollToTopDelayed();
        reloadEntries();
    }

    @Override
    public void t0(Bundle bundle) {
        // These three keys are the ones onCreateView reads back when it gets a saved bundle.
        bundle.putInt("position", this.position);
        bundle.putInt("id", this.categoryId);
        bundle.putString("search_query", this.searchQuery);
    }

    @Override
    public boolean l0(MenuItem menuItem) {
        // Mark-all-read runs on a new plain thread. Refresh goes through refreshFeed(false), which
        // also refreshes ads. Any other item id returns false.
        if (menuItem == null) {
            return false;
        }
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_mark_all_as_read) {
            new Thread(new MarkAllReadRunnable(this)).start();
            return true;
        } else if (itemId != R.id.menu_refresh) {
            return false;
        } else {
            refreshFeed(false);
            return true;
        }
    }

    @Override
    public void S(Bundle bundle) {
        // Looks up the view model under the same key form ViewModelProvider uses, for example
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.feed.reader.viewmodel.EntryListViewModel".
        // An existing EntryListViewModel is reused. Otherwise the factory creates one.
        this.K = true;
        // Obtain the view model from this fragment's store, creating it through the factory if needed
        ViewModelStore store = i();
        ViewModelProvider.Factory factory = u();
        String canonicalName = EntryListViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = store.a.get(key);
        if (EntryListViewModel.class.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).b(model);
            }
        } else {
            model = factory instanceof ViewModelProvider.KeyedFactory ? ((ViewModelProvider.KeyedFactory) factory).c(key, EntryListViewModel.class) : factory.a(EntryListViewModel.class);
            // Storing the new model displaces whatever sat under the key, and a() is then called
            // on that displaced model.
            ViewModel previous = store.a.put(key, model);
            if (previous != null) {
                previous.a();
            }
        }
        // viewModel must be set before the observers and refreshFeed below, because those return
        // early or fail on null. The first load uses an empty query with the force flag off.
        this.viewModel = (EntryListViewModel) model;
        this.viewModel.loadEntries(q(), this.position, this.categoryId, false, "");
        this.viewModel.entries.e(N(), new EntryListObserver(this));
        EntryListViewModel entryListViewModel = this.viewModel;
        // Each category observes its own refresh tag; for example, category 5 watches
        // "tag_feed_refresh_work5".
        StringBuilder stringBuilder = new StringBuilder("tag_feed_refresh_work");
        stringBuilder.append(this.categoryId);
        entryListViewModel.workManager.c(stringBuilder.toString()).e(N(), new FeedSyncObserver(this));
        entryListViewModel.workManager.c("tag_feed_search_work").e(N(), new FeedSearchObserver(this));
        // Passing true takes the first-load path, which refreshes at most once per category.
        refreshFeed(true);
    }

    @Override
    public void T(int i, int i2, Intent intent) {
        // 101 is the request code openEntry uses. If the flag lookup throws, z stays false and
        // ReopenDetailTask is posted after one second.
        super.T(i, i2, intent);
        if (i == 101) {
            boolean z = false;
            try {
                z = c.d.d.j.a.d().b("show_single_entry_detail_layout");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!z) {
                new Handler().postDelayed(new ReopenDetailTask(this), TimeUnit.SECONDS.toMillis(1));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A saved bundle takes precedence over the arguments in l_2. Only the saved bundle
        // restores searchQuery.
        if (bundle != null) {
            this.position = bundle.getInt("position");
            this.categoryId = bundle.getInt("id");
            this.searchQuery = bundle.getString("search_query");
        } else if (this.l_2 != null) {
            this.position = this.l_2.getInt("position");
            this.categoryId = this.l_2.getInt("id");
        }
        View inflate = layoutInflater.inflate(R.layout.fragment_entry_list, viewGroup, false);
        this.swipeRefresh = (SwipeRefreshLayout) inflate.findViewById(R.id.swipe_refresh_layout);
        this.entryList = (RecyclerEmptyErrorView) inflate.findViewById(R.id.entry_list);
        this.emptyView = inflate.findViewById(R.id.empty_view);
        if (this.swipeRefresh != null) {
            // The two ShareUtils calls, with true and false, supply the spinner color and the
            // spinner background color.
            this.swipeRefresh.setColorSchemeResources(ShareUtils.getRefreshColorRes(q(), true));
            this.swipeRefresh.setProgressBackgroundColorSchemeResource(ShareUtils.getRefreshColorRes(q(), false));
            this.swipeRefresh.setOnRefreshListener(this);
        }
        // The item layout follows the same compact test as the column count in setupRecyclerView.
        int i = AppPreferences.isCompactLayout(q()) ? R.layout.list_item_entry_compact_media : R.layout.list_item_entry_large;
        this.entryAdapter = new EntryAdapter(q(), i, this);
        // The ad path requests five native assets, uses server-side positioning and always
        // registers the Facebook renderer. The two MoPub renderers are added only when the flag is
        // true, which is also the default if the lookup throws. Any exception in this block falls
        // back to the plain adapter.
        if (FeatureFlags.isAdsEnabled()) {
            try {
                EnumSet of = EnumSet.of(RequestParameters.NativeAdAsset.TITLE, RequestParameters.NativeAdAsset.TEXT, RequestParameters.NativeAdAsset.ICON_IMAGE, RequestParameters.NativeAdAsset.MAIN_IMAGE, RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT);
                this.adRequestParameters = new RequestParameters.Builder().location(null).keywords("").desiredAssets(of).build();
                EntryAdapter entryAdapter = this.entryAdapter;
                this.adRecyclerAdapter = new MoPubRecyclerAdapter(q(), entryAdapter, new MoPubNativeAdPositioning.MoPubServerPositioning());
                FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.native_ad_list_item_facebook_media).textId(R.id.native_ad_body).mediaViewId(R.id.native_ad_media).adIconViewId(R.id.native_ad_icon).adChoicesRelativeLayoutId(R.id.ad_choices_container).advertiserNameId(R.id.native_ad_title).callToActionId(R.id.native_ad_call_to_action).build());
                this.adRecyclerAdapter.registerAdRenderer(facebookAdRenderer);
                boolean z = true;
                try {
                    z = c.d.d.j.a.d().b("show_mopub_native_ads_entry_list");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (z) {
                    MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(new ViewBinder.Builder(R.layout.native_ad_video_list_mopub_media).titleId(R.id.native_title).textId(R.id.native_text).mainImageId(R.id.native_media_layout).iconImageId(R.id.native_icon_image).callToActionId(R.id.native_cta).privacyInformationIconImageId(R.id.native_privacy_information_icon_image).build());
                    MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer2 = new MoPubStaticNativeAdRenderer(new ViewBinder.Builder(R.layout.native_ad_static_list_mopub_media).titleId(R.id.native_title).textId(R.id.native_text).mainImageId(R.id.native_main_image).iconImageId(R.id.native_icon_image).callToActionId(R.id.native_cta).privacyInformationIconImageId(R.id.native_privacy_information_icon_image).build());
                    this.adRecyclerAdapter.registerAdRenderer(moPubStaticNativeAdRenderer);
                    this.adRecyclerAdapter.registerAdRenderer(moPubStaticNativeAdRenderer2);
                }
                setupRecyclerView(this.adRecyclerAdapter);
                // Passing true makes loadAds do the first load rather than a refresh.
                loadAds(true);
            } catch (Exception e2) {
                setupRecyclerView(this.entryAdapter);
            }
        } else {
            setupRecyclerView(this.entryAdapter);
        }
        return inflate;
    }

    @Override
    public void e0() {
        // Destroys the ad adapter only when ads are enabled. Errors are printed, and K is still
        // set afterwards.
        if (FeatureFlags.isAdsEnabled()) {
            try {
                if (this.adRecyclerAdapter != null) {
                    this.adRecyclerAdapter.destroy();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.K = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the unregister in d0 using the same listener instance.
        AppPreferences.registerPreferenceChangeListener(q(), this.preferenceListener);
    }

    @Override
    public void d0() {
        super.d0();
        AppPreferences.unregisterPreferenceChangeListener(q(), this.preferenceListener);
    }

    @Override
    public void Y(Bundle bundle) {
        super.Y(bundle);
        K0(true);
    }

    @Override
    public void l() {
        // A swipe refreshes both the ads and the category.
        refreshFeed(false);
    }

    /**
     * With z true, only position 1 with category 1 is considered. That refresh needs
     * sync_on_startup (default true) and an is_category_refreshed_<id> value of false. For
     * example, category 1 with neither preference stored calls refreshCategory(1). With z false,
     * ads are refreshed and the category is refreshed unconditionally.
     */
    public void refreshFeed(boolean z) {
        if (!z) {
            loadAds(false);
        }
        if (this.viewModel != null) {
            if (z) {
                String str = "is_category_refreshed_";
                if (1 == this.position && this.categoryId == 1) {
                    boolean syncOnStartup;
                    try {
                        syncOnStartup = PreferenceManager.getDefaultSharedPreferences(q()).getBoolean("sync_on_startup", true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        syncOnStartup = true;
                    }
                    if (syncOnStartup) {
                        StringBuilder stringBuilder = new StringBuilder(str);
                        stringBuilder.append(String.valueOf(this.categoryId));
                        // If reading the refreshed flag throws, refreshed stays true and no
                        // refresh is done.
                        boolean refreshed = true;
                        try {
                            refreshed = PreferenceManager.getDefaultSharedPreferences(q()).getBoolean(stringBuilder.toString(), false);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        if (!refreshed) {
                            this.viewModel.refreshCategory(this.categoryId);
                        }
                    }
                }
            } else {
                this.viewModel.refreshCategory(this.categoryId);
            }
        }
    }

    @Override
    public void onEntryClick(int i) {
        // Ad slots are mapped out first, so a tap on an ad position may give null and open
        // nothing.
        this.currentEntry = getEntryAt(i);
        openEntry();
    }

    public void openEntry() {
        // Does nothing when currentEntry is null. Request code 101 is what T checks when the
        // detail screen returns.
        if (this.currentEntry != null)
            S0(new Intent(q(), EntryDetailsActivity.class).putExtra("entry_id", this.currentEntry.id).putExtra("position", this.position)
                    .putExtra("category_id", this.categoryId).putExtra("search_query", this.searchQuery), 101);
    }

    public void reloadEntries() {
        // Skipped before S has created the view model or without a host. Otherwise it forces a
        // reload with the current query.
        if (this.viewModel != null && q() != null)
            this.viewModel.loadEntries(q(), this.position, this.categoryId, true, this.searchQuery);
    }

    /**
     * Both branches target index 0; z chooses which of the two entryList calls is used. Nothing
     * happens before the view exists.
     */
    public void scrollToTop(boolean z) {
        if (this.entryList != null) {
            if (z) {
                this.entryList.p0(0);
            } else {
                this.entryList.m0(0);
            }
        }
    }

    /**
     * z true does the first loadAds, and false calls refreshAds. Parameters are sent only if they
     * were built. Nothing happens when ads are disabled or no adapter exists, and exceptions are
     * only printed.
     */
    public final void loadAds(boolean z) {
        try {
            if (FeatureFlags.isAdsEnabled()) {
                if (this.adRecyclerAdapter != null) {
                    if (z) {
                        if (this.adRequestParameters != null) {
                            this.adRecyclerAdapter.loadAds("YOUR_MOPUB_AD_UNIT_ID", this.adRequestParameters);
                        } else {
                            this.adRecyclerAdapter.loadAds("YOUR_MOPUB_AD_UNIT_ID");
                        }
                    } else if (this.adRequestParameters != null) {
                        this.adRecyclerAdapter.refreshAds("YOUR_MOPUB_AD_UNIT_ID", this.adRequestParameters);
                    } else {
                        this.adRecyclerAdapter.refreshAds("YOUR_MOPUB_AD_UNIT_ID");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
