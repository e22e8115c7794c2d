package app.feed.ui;

// SKELETON: replace with the real class.
public class EntryPagerFragment extends androidx.fragment.app.Fragment {
    public interface PageChangeListener {
        void onPageSelected(int position, int count);
    }

    public static class EntryPagerAdapter extends e.p.c.e0 {
        public int[] pageIds = new int[0];

        public EntryPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public int c() {
            return pageIds.length;
        }

        @Override
        public androidx.fragment.app.Fragment l(int position) {
            return new EntryDetailFragment();
        }
    }

    public EntryPagerAdapter pagerAdapter;
    public app.feed.reader.viewmodel.EntryListViewModel viewModel;
    public String positionKey;
    public androidx.viewpager.widget.ViewPager viewPager;
}
