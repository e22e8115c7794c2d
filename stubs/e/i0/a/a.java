// Stand-in for AndroidX PagerAdapter (shortened names): b_3 is the pager's
// observer, a_4 the others'.
package e.i0.a;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class a {
    public DataSetObserver b_3;
    public final DataSetObservable a_4 = new DataSetObservable();

    public abstract int c();
    public CharSequence e(int position) { return null; }
    /** -1: unchanged, -2: gone (the pager destroys the page and instantiates it again), else the new position. */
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
