/*
 * Shows a ViewPager with one FeedFragment tab per stored feed category, and ties it to a TabLayout
 * found in the host activity. onCreateView first installs an adapter that holds one
 * EmptyTabFragment. S starts CategoryLoadTask, which reads the categories on a background thread,
 * builds a new TabPagerAdapter on the main thread and restores the saved page. The fields position
 * and currentItem are saved in t0 and read back in onCreateView. position also decides whether the
 * tab strip and some menu items are visible. preferenceListener is registered in onAttach and
 * unregistered in d0.
 */
package app.feed.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.online.media.MyApplication;
import com.online.media.R;

import app.feed.core.data.AppPreferences;
import app.data.model.FeedCategory;
import app.feed.core.ui.callbacks.HostCallback;
import app.feed.core.utils.AdUtils;
import app.feed.core.utils.ShareUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EntryListFragment2 extends Fragment
        implements TabLayout.d_2, ViewPager.i_2 {

    /**
     * Replaced by a new instance each time categories load. The instance built in onCreateView
     * only ever holds the placeholder tab.
     */
    public TabPagerAdapter adapter;
    /**
     * Comes from saved state, or else from the l_2 bundle under "position". Value 1 lets the tab
     * strip show, value 2 hides the refresh and unread items, and the value is passed to every
     * FeedFragment it creates.
     */
    public int position;
    /**
     * Read only from saved state. It is applied after categories load, because onCreateView always
     * starts at page 0.
     */
    public int currentItem;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Set in onAttach. It stays null when the context can't be cast, since that failure is only
     * printed.
     */
    public HostCallback hostCallback;
    /**
     * Registered in onAttach and unregistered in d0, so it is active only while the fragment is
     * attached.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new PreferenceChangeListener(this);

    @Override
    public void m(TabLayout.g_2 tab) {

    }

    @Override
    public void b(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void j(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void h(int state) {

    }

    @Override
    public void e(TabLayout.g_2 tab) {
        // Passes the index of the selected tab to the host with false as the second argument.
        hostCallback.onTabSelected(tab.d, false);
    }

    @Override
    public void g(TabLayout.g_2 tab) {
        viewPager.setCurrentItem(tab.d);
    }

    @Override
    public void t0(Bundle bundle) {
        // Saved under the same keys that onCreateView reads back.
        bundle.putInt("position", position);
        bundle.putInt("currentItem", viewPager.getCurrentItem());
    }

    @Override
    public void S(Bundle savedInstanceState) {
        super.S(savedInstanceState);
        // Loads asynchronously. onPostExecute checks viewPager and tabLayout for null, so it copes
        // with finishing before onCreateView has run.
        loadCategories();
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        View view = layoutinflater.inflate(R.layout.viewpager, viewgroup, false);
        // Saved state takes priority over the argument bundle. currentItem is only restored from
        // saved state, and it stays 0 on a first launch.
        if (bundle != null) {
            position = bundle.getInt("position");
            currentItem = bundle.getInt("currentItem");
        } else if (l_2 != null)
            position = l_2.getInt("position");
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        adapter = new TabPagerAdapter(s());
        TabPagerAdapter tabpageradapter = adapter;
        // Gives the pager one page with an empty title until CategoryLoadTask supplies the real
        // tabs.
        EmptyTabFragment emptytabfragment = new EmptyTabFragment();
        tabpageradapter.fragments.add(emptytabfragment);
        tabpageradapter.titles.add("");
        viewPager.setAdapter(adapter);
        if (q() != null) {
            tabLayout = (TabLayout) q().findViewById(R.id.tabs);
            if (tabLayout != null) {
                tabLayout.m(viewPager, true, false);
                // Prevents registering this fragment twice when the view is recreated. e0 removes
                // it again.
                if (!tabLayout.L.contains(this))
                    tabLayout.L.add(this);
                // The strip is shown only when position is 1 and there is more than one tab; in
                // every other case it is GONE. onPostExecute repeats the same test once the real
                // tabs exist.
                if (1 == position && tabLayout.getTabCount() > 1)
                    tabLayout.setVisibility(0);
                else
                    tabLayout.setVisibility(View.GONE);
            }
        }
        // Always starts on the first page here; the restored currentItem is applied after the load
        // finishes.
        viewPager.setCurrentItem(0);
        return view;
    }

    @Override
    public void d0() {
        super.d0();
        // Pairs with the registration in onAttach.
        AppPreferences.unregisterPreferenceChangeListener(q(), preferenceListener);
    }

    @Override
    public void e0() {
        super.e0();
        // Undoes the listener registration done in onCreateView.
        if (tabLayout != null)
            tabLayout.L.remove(this);
    }

    @Override
    public boolean l0(MenuItem menuitem) {
        if (menuitem == null)
            return false;
        switch (menuitem.getItemId()) {
            default:
                return false;

            case R.id.action_toggle_unread:
                (new Thread(new UnreadToggleRunnable(this))).start();
                return true;

            case R.id.action_toggle_layout: {
                Activity activity1 = q();
                // Reads the current compact flag through AppPreferences, inverts it and writes it
                // with apply(), which saves asynchronously. A write failure is printed, and the
                // item is still reported as handled.
                boolean enabled = !AppPreferences.isCompactLayout(q());
                try {
                    PreferenceManager.getDefaultSharedPreferences(activity1)
                            .edit()
                            .putBoolean("compact_layout", enabled)
                            .apply();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return true;
            }

            case R.id.action_sort_by_date: {
                Activity activity = q();
                // Same flip-and-write pattern as the layout toggle, applied to the key
                // sort_by_date.
                boolean enabled = !AppPreferences.isSortByDate(q());
                try {
                    PreferenceManager.getDefaultSharedPreferences(activity)
                            .edit()
                            .putBoolean("sort_by_date", enabled)
                            .apply();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return true;
            }
        }
    }

    @Override
    public void s0() {
        super.s0();
    }

    @Override
    public void n0() {
        super.n0();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The outer try swallows any exception from the banner setup, so showing the view never
        // fails because of the banner.
        try {
            if (q() != null) {
                boolean showBanner;
                try {
                    showBanner = c.d.d.j.a.d().b("show_banner_ads_entry_list");
                } catch (Exception e) {
                    e.printStackTrace();
                    // show the banner when the flag can't be read
                    showBanner = true;
                }
                if (showBanner)
                    AdUtils.showBanner(q(), null);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The task keeps only a weak reference to this fragment, so a pending load does not hold on to
     * it.
     */
    public void loadCategories() {
        (new CategoryLoadTask(this)).execute(new Void[0]);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            hostCallback = (HostCallback) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered after the cast attempt, whether or not that cast succeeded.
        AppPreferences.registerPreferenceChangeListener(q(), preferenceListener);
    }

    @Override
    public void Y(Bundle bundle) {
        super.Y(bundle);
        K0(true);
        if (q() != null) {
            // Empties the activity's bottom banner container if the layout has one.
            RelativeLayout layout = (RelativeLayout) q().findViewById(R.id.bannerLayoutBottom);
            if (layout != null)
                layout.removeAllViews();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuinflater) {
        try {
            menuinflater.inflate(R.menu.menu_entry_list, menu);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void p0(Menu menu) {
        MenuItem menuitem = menu.findItem(R.id.menu_refresh);
        // Hidden when position is 2 and shown for any other value.
        if (menuitem != null)
            menuitem.setVisible(2 != position);
        MenuItem menuitem1 = menu.findItem(R.id.action_toggle_unread);
        if (menuitem1 != null) {
            // In unread-only mode, the item offers "view all" and is highlighted through
            // ShareUtils. Otherwise it offers "only unread".
            if ("unread".equals(AppPreferences.getEntryFilter(q()))) {
                menuitem1.setTitle(R.string.action_view_all).setIcon(R.drawable.ic_visibility_white_24dp);
                ShareUtils.highlightMenuItem(q(), menuitem1);
            } else
                menuitem1.setTitle(R.string.action_view_only_unread).setIcon(R.drawable.ic_visibility_off_white_24dp);
            menuitem1.setVisible(2 != position);
            menuitem1.setVisible(false);
        }
        MenuItem menuitem2 = menu.findItem(R.id.action_sort_by_date);
        // The sort item is always hidden, whatever the preference holds.
        if (menuitem2 != null)
            menuitem2.setVisible(false);
    }

    /**
     * Holds the fragment weakly. If the fragment has been collected, both the background step and
     * the main-thread step return without doing anything.
     */
    public static class CategoryLoadTask extends AsyncTask<Void, Void, List<FeedCategory>> {

        public WeakReference<EntryListFragment2> fragmentRef;

        @Override
        public List<FeedCategory> doInBackground(Void avoid[]) {
            try {
                EntryListFragment2 entrylistfragment2 = fragmentRef.get();
                // Returns null when the fragment is gone, O() is false, q() is null or the query
                // throws. onPostExecute then leaves the current pager untouched.
                if (entrylistfragment2 != null && entrylistfragment2.O() && entrylistfragment2.q() != null)
                    return ((MyApplication) entrylistfragment2.q().getApplicationContext()).getAppContainer().database.categoryDao().getAll();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(List<FeedCategory> result) {
            try {
                EntryListFragment2 entrylistfragment2 = fragmentRef.get();
                if (entrylistfragment2 == null || !entrylistfragment2.O())
                    return;
                Fragment fragment;
                FeedCategory feedcategory;
                // A null result keeps the existing adapter. Any non-null result, even an empty
                // list, replaces it.
                if (result != null) {
                    entrylistfragment2.adapter = new TabPagerAdapter(entrylistfragment2.s());
                    // An empty category table again gives a single placeholder tab with a blank
                    // title.
                    if (result.isEmpty()) {
                        TabPagerAdapter tabpageradapter1 = entrylistfragment2.adapter;
                        EmptyTabFragment emptytabfragment = new EmptyTabFragment();
                        tabpageradapter1.fragments.add(emptytabfragment);
                        tabpageradapter1.titles.add("");
                    } else {
                        boolean showFeedCategories;
                        try {
                            // Looks up a named flag. If reading the flag fails, every category
                            // gets a tab.
                            showFeedCategories = c.d.d.j.a.d().b("is_show_feed_categories");
                        } catch (Exception e) {
                            e.printStackTrace();
                            showFeedCategories = true;
                        }
                        if (showFeedCategories) {
                            // Each category becomes one FeedFragment whose arguments are position
                            // and the category id, added in list order. For example, categories
                            // with ids 3 and 7 give two tabs, whose fragments receive id 3 and id
                            // 7.
                            for (Iterator<FeedCategory> iterator = result.iterator(); iterator.hasNext(); ) {
                                feedcategory = (FeedCategory) iterator.next();
                                TabPagerAdapter tabpageradapter2 = entrylistfragment2.adapter;
                                int i = entrylistfragment2.position;
                                int id = feedcategory.id;
                                fragment = new FeedFragment();
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", i);
                                bundle.putInt("id", id);
                                fragment.I0(bundle);
                                String title = feedcategory.title;
                                tabpageradapter2.fragments.add(fragment);
                                tabpageradapter2.titles.add(title);
                            }
                        } else {
                            // only the first category gets a tab
                            feedcategory = (FeedCategory) result.get(0);
                            TabPagerAdapter tabpageradapter2 = entrylistfragment2.adapter;
                            int i = entrylistfragment2.position;
                            int id = feedcategory.id;
                            fragment = new FeedFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", i);
                            bundle.putInt("id", id);
                            fragment.I0(bundle);
                            String title = feedcategory.title;
                            tabpageradapter2.fragments.add(fragment);
                            tabpageradapter2.titles.add(title);
                        }
                    }
                    // The adapter is set before setCurrentItem, so currentItem indexes the new
                    // tabs. An index past the last tab is clamped by ViewPager.
                    if (entrylistfragment2.viewPager != null) {
                        entrylistfragment2.viewPager.setAdapter(entrylistfragment2.adapter);
                        entrylistfragment2.viewPager.setCurrentItem(entrylistfragment2.currentItem);
                    }
                    if (entrylistfragment2.tabLayout != null) {
                        if (1 == entrylistfragment2.position && entrylistfragment2.tabLayout.getTabCount() > 1)
                            entrylistfragment2.tabLayout.setVisibility(View.VISIBLE);
                        else
                            entrylistfragment2.tabLayout.setVisibility(View.GONE);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        public CategoryLoadTask(EntryListFragment2 entrylistfragment2) {
            fragmentRef = new WeakReference<EntryListFragment2>(entrylistfragment2);
        }
    }

    /**
     * Backs the pager with two parallel lists. Every add must go to both fragments and titles, so
     * that index i in each describes the same tab.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {

        @Override
        public int c() {
            // The page count is the size of fragments. titles must be at least as long, or e
            // throws for the missing index.
            return fragments.size();
        }

        @Override
        public CharSequence e(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment l(int position) {
            return fragments.get(position);
        }

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }
    }
}
