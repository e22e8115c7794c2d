// Stand-in for AndroidX ViewPager: keeps the current page and its neighbours, shows the current one.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.*;

public class ViewPager extends FrameLayout {
    public interface i_2 {
        void b(int position, float offset, int offsetPixels);
        void j(int position);
        void h(int state);
    }

    public final ArrayList<i_2> pageListeners = new ArrayList<>();
    /** Run after the adapter is replaced or its data changes. */
    public final ArrayList<Runnable> adapterListeners = new ArrayList<>();
    PagerAdapter adapter;
    int current;
    TreeMap<Integer, Object> pages = new TreeMap<>();
    final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() { dataChanged(); }
    };

    public ViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    public PagerAdapter getAdapter() { return adapter; }
    public void b(i_2 listener) { pageListeners.add(listener); }
    public int getCurrentItem() { return current; }
    public void setCurrentItem(int item) { setCurrentItem(item, true); }

    public void setAdapter(PagerAdapter a) {
        if (adapter != null) {
            adapter.b_3 = null;
            for (Map.Entry<Integer, Object> p : pages.entrySet()) adapter.destroyItem(this, p.getKey(), p.getValue());
            pages.clear();
        }
        adapter = a;
        current = 0;
        if (a != null) {
            a.b_3 = observer;
            populate();
        }
        for (Runnable r : new ArrayList<>(adapterListeners)) r.run();
    }

    /**
     * smooth is ignored and the page changes at once, so b and h are never called; AndroidX
     * animates and reports scroll offsets and state changes.
     */
    public void setCurrentItem(int item, boolean smooth) {
        if (adapter == null || adapter.c() == 0) return;
        item = Math.max(0, Math.min(item, adapter.c() - 1));
        boolean changed = item != current;
        current = item;
        populate();
        if (changed) for (i_2 l : new ArrayList<>(pageListeners)) l.j(item);
    }

    void dataChanged() {
        TreeMap<Integer, Object> old = pages;
        pages = new TreeMap<>();
        for (Map.Entry<Integer, Object> p : old.entrySet()) {
            int at = adapter.getItemPosition(p.getValue());
            if (at == -2) adapter.destroyItem(this, p.getKey(), p.getValue());
            else pages.put(at == -1 ? p.getKey() : at, p.getValue());
        }
        current = Math.max(0, Math.min(current, adapter.c() - 1));
        populate();
        for (Runnable r : new ArrayList<>(adapterListeners)) r.run();
    }

    void populate() {
        int n = adapter.c();
        for (Integer at : new ArrayList<>(pages.keySet()))
            if (at >= n || Math.abs(at - current) > 1) adapter.destroyItem(this, at, pages.remove(at));
        for (int at = Math.max(0, current - 1); at <= Math.min(n - 1, current + 1); at++)
            if (!pages.containsKey(at)) pages.put(at, adapter.instantiateItem(this, at));
        if (pages.containsKey(current)) adapter.setPrimaryItem(this, current, pages.get(current));
        onViewAdded(null);
    }

    @Override
    public void onViewAdded(View added) {
        Object page = adapter == null ? null : pages.get(current);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Pages other than the current one are hidden and nothing can be swiped, whereas
            // AndroidX lays them out side by side for swiping.
            child.setVisibility(page != null && adapter.isViewFromObject(child, page) ? VISIBLE : GONE);
        }
    }
}
