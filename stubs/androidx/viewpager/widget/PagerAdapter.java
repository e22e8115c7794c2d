// Stand-in for AndroidX PagerAdapter: b_3 is the pager's observer, a_4 the others'.
package androidx.viewpager.widget;

import android.database.*;
import android.view.*;

public abstract class PagerAdapter {
    public DataSetObserver b_3;
    public final DataSetObservable a_4 = new DataSetObservable();

    public abstract int c();
    public CharSequence e(int position) { return null; }
    /** -1: unchanged, -2: gone (page rebuilt), else the new position. */
    public int getItemPosition(Object page) { return -1; }
    public Object instantiateItem(ViewGroup container, int position) { throw new UnsupportedOperationException(); }
    public void destroyItem(ViewGroup container, int position, Object page) { throw new UnsupportedOperationException(); }
    public void setPrimaryItem(ViewGroup container, int position, Object page) { }
    public boolean isViewFromObject(View view, Object page) { return view == page; }

    public void notifyDataSetChanged() {
        synchronized (this) {
            if (b_3 != null) b_3.onChanged();
        }
        a_4.notifyChanged();
    }
}
