/*
 * Hosts the YouTube section as a ViewPager of tabs, one YoutubeVideosFragment per stored type,
 * wired to the activity's TabLayout. On creation it enqueues a one-time type sync the first time
 * the preference flag is unset, then calls loadTabs. loadTabs runs LoadTabsTask once the policy is
 * accepted and otherwise posts DelayedTabsLoader one second later. The view starts with one empty
 * placeholder tab; LoadTabsTask swaps in a new adapter built from the loaded types and restores
 * currentItem, which t0 saves and onCreateView reads back. Returning from the type manager with
 * request 3000 reloads the tabs.
 */
package app.feed.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.*;
import androidx.viewpager.widget.ViewPager;
import androidx.work.*;

import com.google.android.material.tabs.TabLayout;
import com.online.media.MyApplication;
import com.online.media.R;
import com.online.media.service.YoutubeTypeSyncWorker;
import com.online.media.ui.activities.MainActivity;
import com.online.media.ui.activities.YoutubeSearchActivity;
import com.online.media.ui.activities.YoutubeTypeManagerActivity;

import app.feed.core.data.AppPreferences;
import app.feed.core.data.model.TabInfo;
import app.feed.core.ui.callbacks.HostCallback;
import app.feed.core.utils.AdUtils;
import app.feed.core.utils.ShareUtils;
import app.feed.core.viewmodels.YoutubeVideosViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class YoutubeTabsFragment extends Fragment implements TabLayout.d_2, ViewPager.i_2 {

    /**
     * Replaced as a whole by LoadTabsTask on each load rather than edited in place.
     */
    public TabsPagerAdapter pagerAdapter;

    /**
     * Page index to restore; it stays 0 on a fresh start and is applied only after the tabs load.
     */
    public int currentItem;

    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Created once per fragment, so the same instance that onAttach registers can be unregistered
     * in d0.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener prefListener = new PrefChangeListener(this);

    /**
     * Left null when the attached context does not implement HostCallback, because the failed cast
     * is only printed.
     */
    public HostCallback host;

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
        // The key has the same form as the ViewModelProvider default key, so repeated creation
        // finds the instance already in the store.
        final String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = store.a.get(key);
        // An existing instance is reused, and an OnRequeryFactory is given it through b(model);
        // otherwise a new one is built, keyed when the factory supports keys.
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
        // If the preference read fails, updated stays false and the sync is attempted.
        final Context context = q();
        boolean updated = false;
        try {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            updated = prefs.getBoolean("is_youtube_types_updated", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!updated) {
            // The flag is set before enqueuing, so a failed enqueue below is not retried on the
            // next creation.
            AppPreferences.setYoutubeTypesUpdated(q(), true);
            // Enqueue a one-time sync of the YouTube types
            try {
                // The worker receives is_type_video set to false.
                final HashMap<String, Object> values = new HashMap<>();
                values.put("is_type_video", Boolean.FALSE);
                final Data inputData = new Data(values);
                Data.d(inputData);
                final WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(YoutubeTypeSyncWorker.class);
                requestBuilder.b.g = inputData;
                final OneTimeWorkRequest request = (OneTimeWorkRequest) requestBuilder.b();
                // Enqueued as unique work named "type_update_work"; loadTabs below does not wait
                // for it.
                WorkManager.b().a("type_update_work", 1, request).a();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loadTabs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root background comes from the theme attribute videoListBackground.
        View rootView = inflater.inflate(R.layout.viewpager, container, false);
        if (q() != null) {
            Resources.Theme theme = q().getTheme();
            final TypedValue background = new TypedValue();
            theme.resolveAttribute(R.attr.videoListBackground, background, true);
            rootView.setBackgroundColor(background.data);
        }
        if (savedInstanceState != null) {
            currentItem = savedInstanceState.getInt("currentItem");
        }
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        pagerAdapter = new TabsPagerAdapter(s());
        // A placeholder page keeps the pager non-empty until LoadTabsTask supplies the real tabs.
        pagerAdapter.fragments.add(new EmptyTabFragment());
        pagerAdapter.titles.add("");
        viewPager.setAdapter(pagerAdapter);
        if (q() != null) {
            String title = M(R.string.nav_drawer_youtube);
            ((MainActivity) q()).setTitles(title
                    , M(R.string.youtube_api_service));
            // The TabLayout belongs to the activity, not this view; this fragment is added to its
            // L list only once, and e0 removes it again.
            tabLayout = (TabLayout) q().findViewById(R.id.tabs);
            if (tabLayout != null) {
                tabLayout.m(viewPager, true, false);
                if (!tabLayout.L.contains(this)) {
                    tabLayout.L.add(this);
                }
                // The bar needs more than one tab, here and in LoadTabsTask.
                if (tabLayout.getTabCount() > 1) {
                    tabLayout.setVisibility(View.VISIBLE);
                } else {
                    tabLayout.setVisibility(View.GONE);
                }
            }
        }
        return rootView;
    }

    @Override
    public void d0() {
        super.d0();
        // Must be given the same listener object that onAttach registered.
        AppPreferences.unregisterPreferenceChangeListener(q(), prefListener);
    }

    @Override
    public void e0() {
        super.e0();
        if (tabLayout != null) {
            tabLayout.L.remove(this);
        }
    }

    @Override
    public void n0() {
        super.n0();
    }

    @Override
    public void s0() {
        super.s0();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            if (q() != null) {
                boolean showBanner;
                // The remote flag "show_banner_ads_youtube_list" decides the banner; any failure
                // to read it defaults to showing it.
                try {
                    showBanner = c.d.d.j.a.d().b("show_banner_ads_youtube_list");
                } catch (Exception e) {
                    e.printStackTrace();
                    showBanner = true;
                }
                if (showBanner) {
                    AdUtils.showBanner(q(), null);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void t0(Bundle outState) {
        // Read back into currentItem by onCreateView and applied when LoadTabsTask finishes.
        outState.putInt("currentItem", viewPager.getCurrentItem());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            host = (HostCallback) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppPreferences.registerPreferenceChangeListener(q(), prefListener);
    }

    @Override
    public void e(TabLayout.g_2 tabLayout) {
        // Passes the tab's d value to the host with true.
        host.onTabSelected(tabLayout.d, true);
    }

    @Override
    public void g(TabLayout.g_2 tabLayout) {
        // Moves the pager to the tab's d value.
        viewPager.setCurrentItem(tabLayout.d);
    }

    @Override
    public void m(TabLayout.g_2 tabLayout) {

    }

    @Override
    public void Y(Bundle savedInstanceState) {
        super.Y(savedInstanceState);
        K0(true);
        if (q() != null) {
            // Empties the activity's bottom banner container when present.
            final RelativeLayout adLayout = q().findViewById(R.id.bannerLayoutBottom);
            if (adLayout != null) adLayout.removeAllViews();
        }
    }

    @Override
    public boolean l0(MenuItem item) {
        if (item == null) return false;
        switch (item.getItemId()) {
            // Opens YoutubeSearchActivity with FLAG_ACTIVITY_NO_ANIMATION; a failure is only
            // printed.
            case R.id.action_search: {
                Activity activity = q();
                try {
                    final Intent intent = new Intent();
                    intent.setClass(activity.getApplicationContext(),
                            YoutubeSearchActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
            case R.id.menu_youtube_terms: {
                final LegalDocsDialogFragment fragment = LegalDocsDialogFragment.newInstance(false);
                fragment.X0(s(), "legalDocsFragment");
            }
            return true;
            // Started with request code 3000, which T handles by reloading the tabs.
            case R.id.menu_preference: {
                if (q() != null) {
                    Intent intent = new Intent();
                    intent.setClass(q(), YoutubeTypeManagerActivity.class);
                    S0(intent, 3000);
                }
            }
            return true;
            case R.id.menu_player_options: {
                if (q() != null) {
                    final Activity activity = q();
                    // The stored player mode must be a numeric string; it becomes the checked
                    // entry of the single-choice list, and PlayerModeClickListener receives it as
                    // the current value.
                    final int option = Integer.parseInt(AppPreferences.getYoutubePlayerMode(activity));
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                    dialogBuilder.f(R.string.youtube_player_options);
                    dialogBuilder.e(I().getStringArray(R.array.pref_youtube_player_modes_entries),
                            option, new PlayerModeClickListener(this, option));
                    dialogBuilder.h();
                }
            }
            return true;
            default:
                return false;
        }
    }

    @Override
    public void p0(Menu menu) {
        // The onAcceptPolicy group is visible only once the policy is accepted.
        menu.setGroupVisible(R.id.onAcceptPolicy, AppPreferences.isPolicyAccepted(q()));
        MenuItem item = menu.findItem(R.id.action_search);
        if (item != null) ShareUtils.tintMenuItem(q(), item);
    }

    @Override
    public void j(int tab) {
        viewPager.setCurrentItem(tab);
    }

    @Override
    public void b(int position, float offset, int offsetPixels) {
    }

    @Override
    public void h(int state) {
    }

    /**
     * fragments and titles are parallel lists: c counts fragments and e reads titles at the same
     * index, so every add must put an entry in both.
     */
    public static class TabsPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();

        public final List<String> titles = new ArrayList<>();

        public TabsPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int c() {
            return fragments.size();
        }

        @Override
        public Fragment l(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence e(int position) {
            return titles.get(position);
        }
    }

    /**
     * Before the policy is accepted, DelayedTabsLoader is posted to run 1000 ms later on a Handler
     * bound to the calling thread's looper.
     */
    public final void loadTabs() {
        final Context context = q();
        if (AppPreferences.isPolicyAccepted(context)) {
            new LoadTabsTask(this).execute();
        } else {
            new Handler().postDelayed(new DelayedTabsLoader(this),
                    TimeUnit.SECONDS.toMillis(1));
        }
    }

    @Override
    public void T(int requestCode, int resultCode, Intent data) {
        super.T(requestCode, resultCode, data);
        if (requestCode == 3000) {// Types configuration
            loadTabs();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        try {
            inflater.inflate(R.menu.menu_youtube_list, menu);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the fragment only weakly, and each step proceeds only while O() is true and r is
     * false, so a fragment that has gone away is left untouched.
     */
    public static class LoadTabsTask extends
            AsyncTask<Void, Void, List<TabInfo>> {

        public WeakReference<YoutubeTabsFragment> fragmentRef;

        @Override
        public List<TabInfo> doInBackground(Void... nothing) {
            try {
                YoutubeTabsFragment fragment = fragmentRef.get();
                if (fragment != null && fragment.O() && !fragment.r && fragment.q() != null) {
                    return ((MyApplication) fragment.q().getApplicationContext())
                            .getAppContainer().loadYoutubeTypes();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null result makes onPostExecute keep the current tabs.
            return null;
        }

        @Override
        public void onPostExecute(List<TabInfo> videoCategories) {
            try {
                YoutubeTabsFragment fragment = fragmentRef.get();
                if (fragment != null && fragment.O() && !fragment.r) {
                    if (videoCategories != null) {
                        // A fresh adapter is built; an empty type list yields a single blank
                        // placeholder tab.
                        fragment.pagerAdapter = new TabsPagerAdapter(fragment.s());
                        if (videoCategories.isEmpty()) {
                            fragment.pagerAdapter.fragments.add(new EmptyTabFragment());
                            fragment.pagerAdapter.titles.add("");
                        } else {
                            for (TabInfo category : videoCategories) {
                                int typeId = category.typeId;
                                String uniqueId = category.uniqueId;
                                // Each type becomes a YoutubeVideosFragment whose type_id,
                                // unique_id and is_channel arguments it reads in onCreateView.
                                final Fragment tabFragment = new YoutubeVideosFragment();
                                final Bundle arguments = new Bundle();
                                arguments.putInt("type_id", typeId);
                                arguments.putString("unique_id", uniqueId);
                                arguments.putInt("is_channel", category.isChannel);
                                tabFragment.I0(arguments);
                                String title = category.title;
                                fragment.pagerAdapter.fragments.add(tabFragment);
                                fragment.pagerAdapter.titles.add(title);
                            }
                        }
                        if (fragment.viewPager != null) {
                            fragment.viewPager.setAdapter(fragment.pagerAdapter);
                            // ViewPager clamps the index to the page count, so a saved index
                            // beyond the new tab count lands on the last page.
                            fragment.viewPager.setCurrentItem(fragment.currentItem);
                        }
                        if (fragment.tabLayout != null) {
                            // One loaded type gives one tab and hides the bar; two or more show
                            // it.
                            if (fragment.tabLayout.getTabCount() > 1) {
                                fragment.tabLayout.setVisibility(View.VISIBLE);
                            } else {
                                fragment.tabLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public LoadTabsTask(YoutubeTabsFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }
    }

}
