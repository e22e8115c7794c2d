/*
 * Pages through the entries of one category or search, with one EntryDetailFragment per entry id.
 * S creates the EntryListViewModel and starts loading from values in l_2. On every entries update
 * it rebuilds the id array, reattaches the adapter and returns to the entry shown before, or on
 * first load to the requested one. Page selections reach pageListener as a position and a page
 * count.
 */
package app.feed.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.*;

import androidx.fragment.app.*;
import androidx.viewpager.widget.ViewPager;

import com.online.media.R;

import app.feed.core.data.AppPreferences;
import app.feed.reader.viewmodel.EntryListViewModel;

public class EntryPagerFragment extends Fragment {
    public interface PageChangeListener {
        void onPageSelected(int position, int count);
    }

    public static class EntryPagerAdapter extends FragmentPagerAdapter {
        /**
         * Entry ids in page order, replaced as a whole on each data update; c() reports its length
         * as the page count.
         */
        public int[] pageIds = new int[0];

        public EntryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int c() {
            return pageIds.length;
        }

        @Override
        public Fragment l(int position) {
            // Each page is built fresh with only entryId set; any earlier page object for that
            // position is not reused.
            EntryDetailFragment page = new EntryDetailFragment();
            page.entryId = pageIds[position];
            return page;
        }

        // open pages are rebuilt on a new font size
        @Override
        public int getItemPosition(Object page) {
            return -2;
        }
    }

    public EntryPagerAdapter pagerAdapter;
    public EntryListViewModel viewModel;
    public String positionKey;
    public ViewPager viewPager;
    final PageChangeListener pageListener = new EntryPageListener(this);
    final FontSizePreferenceListener fontSizeListener = new FontSizePreferenceListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewPager = (ViewPager) inflater.inflate(R.layout.viewpager, container, false);
        pagerAdapter = new EntryPagerAdapter(s());
        viewPager.b(new ViewPager.i_2() {
            public void b(int position, float offset, int offsetPixels) { }
            // Only j forwards to pageListener, passing the adapter's page count at that moment.
            public void j(int position) { pageListener.onPageSelected(position, pagerAdapter.c()); }
            public void h(int state) { }
        });
        return viewPager;
    }

    @Override
    public void S(Bundle savedInstanceState) {
        K = true;
        viewModel = u().a(EntryListViewModel.class);
        i().a.put(EntryListViewModel.class.getName(), viewModel); // cleared with this fragment
        // A missing category_id falls back to 1, and positionKey gives each category its own key,
        // e.g. last_position_5 for category 5.
        int categoryId = l_2.getInt("category_id", 1);
        String query = l_2.getString("search_query");
        positionKey = "last_position_" + categoryId;
        // A non-empty search_query makes this a search load; a null or empty query means a plain
        // category load.
        viewModel.loadEntries(q(), l_2.getInt("position", 1), categoryId, !TextUtils.isEmpty(query), query);
        viewModel.entries.e(N(), entries -> {
            // a reload keeps the page on screen
            int entryId = pagerAdapter.c() > 0 ? pagerAdapter.pageIds[viewPager.getCurrentItem()] : l_2.getInt("entry_id"), at = 0;
            pagerAdapter.pageIds = new int[entries.size()];
            for (int n = 0; n < entries.size(); n++)
                if ((pagerAdapter.pageIds[n] = entries.get(n).id) == entryId) at = n;
            viewPager.setAdapter(pagerAdapter);
            // false jumps straight to the page without the scroll animation.
            viewPager.setCurrentItem(at, false);
            // the pager reports no change when it stays on the first page
            if (at == 0 && entries.size() > 0) pageListener.onPageSelected(0, entries.size());
        });
        // Registered here and unregistered in d0; the two calls must stay paired.
        AppPreferences.registerPreferenceChangeListener(q(), fontSizeListener);
    }

    @Override
    public void d0() {
        super.d0();
        AppPreferences.unregisterPreferenceChangeListener(q(), fontSizeListener);
    }
}
