// Stand-in for AndroidX LinearLayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    int spanCount = 1;

    public LinearLayoutManager(Context context) { }

    /** First child in [from, to) that is completely visible (the one way the app asks). */
    public View m1(int from, int to, boolean complete, boolean acceptPartial) {
        for (int i = from; i < to; i++) {
            View v = rv.holders.get(i).itemView;
            int t = rv.top(v) - rv.getScrollY();
            if (t >= 0 && t + v.getHeight() <= rv.getHeight()) return v;
        }
        return null;
    }

    public int y() { return rv == null ? 0 : rv.holders.size(); }

    public int R(View child) { return rv.getChildAdapterPosition(child); }

    /** First visible position. */
    public int j1() { return y() == 0 ? -1 : Math.min(rv.first, y() - 1); }
}
