/*
 * Listener that redraws the entry pager when the entry_detail_font_size preference changes, so
 * that visible pages can pick up the new size. Changes are ignored unless O() is true and both F
 * and r are false, and any other key does nothing.
 */
package app.feed.ui;

import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.Arrays;

public final class FontSizePreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final EntryPagerFragment fragment;

    public FontSizePreferenceListener(EntryPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        EntryPagerFragment fragment = this.fragment;
        String[] strArr = new String[1];
        strArr[0] = "entry_detail_font_size";
        if (fragment.O() && !fragment.F && !fragment.r) {
            // The one-element list check and the equals test below both filter for the same single
            // key.
            if (Arrays.asList(strArr).indexOf(str) != -1) {
                str.hashCode();
                if (str.equals("entry_detail_font_size")) {
                    ViewGroup viewPager = fragment.viewPager;
                    if (viewPager != null && fragment.pagerAdapter != null) {
                        viewPager.invalidate();
                        PagerAdapter adapter = fragment.pagerAdapter;
                        // Under the adapter's lock, the b_3 observer is told of the change if it
                        // is set; a_4.notifyChanged() is then called outside the lock.
                        synchronized (adapter) {
                            if (adapter.b_3 != null) {
                                adapter.b_3.onChanged();
                            }
                        }
                        adapter.a_4.notifyChanged();
                    }
                }
            }
        }
    }
}
