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
    public abstract Object instantiateItem(ViewGroup container, int position);
    public abstract void destroyItem(ViewGroup container, int position, Object page);
    public abstract void setPrimaryItem(ViewGroup container, int position, Object page);
    public abstract boolean isViewFromObject(View view, Object page);
}
