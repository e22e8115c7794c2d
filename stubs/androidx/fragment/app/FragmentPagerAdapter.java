// Stand-in for AndroidX FragmentPagerAdapter: page i is fragment l(i); only the current page shows its menu.
package androidx.fragment.app;

import android.view.*;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    final FragmentManager manager;
    Fragment primary;

    public FragmentPagerAdapter(FragmentManager manager) { this.manager = manager; }

    public abstract Fragment l(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // This always asks l for a new page, whereas AndroidX first reuses a fragment already
        // tagged for this position.
        Fragment f = l(position);
        f.setMenuVisibility(f == primary);
        manager.add(container, f, "android:switcher:" + container.getId() + ":" + position);
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) { manager.remove((Fragment) page); }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object page) {
        if (page == primary) return;
        if (primary != null) primary.setMenuVisibility(false);
        primary = (Fragment) page;
        primary.setMenuVisibility(true);
    }

    @Override
    public boolean isViewFromObject(View view, Object page) { return ((Fragment) page).M == view; }
}
