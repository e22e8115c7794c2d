// Stand-in for Material TabLayout: a tab per pager title; tab and page follow each other.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.*;

import androidx.viewpager.widget.*;

import java.util.ArrayList;

/**
 * Each tab is a plain TextView in a LinearLayout, with no indicator, icons, scrolling or custom
 * views.
 */
public class TabLayout extends LinearLayout {
    public interface d_2 {
        void g(g_2 selected);
        void m(g_2 unselected);
        void e(g_2 reselected);
    }

    public class g_2 {
        public int d;
        public TextView view;

        public void select() { selectTab(this); }
    }

    public final ArrayList<d_2> L = new ArrayList<>();
    final ArrayList<g_2> tabs = new ArrayList<>();
    g_2 selected;
    ViewPager pager;
    final Runnable rebuild = this::rebuild;
    final ViewPager.i_2 follow = new ViewPager.i_2() {
        public void b(int position, float offset, int offsetPixels) { }
        public void h(int state) { }
        public void j(int position) {
            if (position < tabs.size() && tabs.get(position) != selected) selectTab(tabs.get(position));
        }
    };

    public TabLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public int getTabCount() { return tabs.size(); }
    public g_2 getTabAt(int index) { return index >= 0 && index < tabs.size() ? tabs.get(index) : null; }

    /**
     * autoRefresh and implicit are ignored, so the stub always rebuilds when the adapter changes,
     * where the library refreshes only if autoRefresh is true.
     */
    public void m(ViewPager viewPager, boolean autoRefresh, boolean implicit) {
        if (pager != null) {
            pager.pageListeners.remove(follow);
            pager.adapterListeners.remove(rebuild);
        }
        pager = viewPager;
        pager.b(follow);
        pager.adapterListeners.add(rebuild);
        rebuild();
    }

    void rebuild() {
        removeAllViews();
        tabs.clear();
        selected = null;
        PagerAdapter adapter = pager.getAdapter();
        int n = adapter == null ? 0 : adapter.c();
        for (int i = 0; i < n; i++) {
            g_2 tab = new g_2();
            tab.d = i;
            tab.view = new TextView(getContext());
            tab.view.setText(adapter.e(i));
            tab.view.setPadding(24, 16, 24, 16);
            tab.view.setOnClickListener(v -> tab.select());
            addView(tab.view);
            tabs.add(tab);
        }
        if (n > 0) selectTab(tabs.get(Math.min(pager.getCurrentItem(), n - 1)));
    }

    void selectTab(g_2 tab) {
        if (tab == selected) {
            for (d_2 l : new ArrayList<>(L)) l.e(tab);
            return;
        }
        g_2 old = selected;
        selected = tab;
        if (old != null) {
            old.view.setSelected(false);
            for (d_2 l : new ArrayList<>(L)) l.m(old);
        }
        tab.view.setSelected(true);
        for (d_2 l : new ArrayList<>(L)) l.g(tab);
        pager.setCurrentItem(tab.d);
    }
}
