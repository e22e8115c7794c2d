// Stand-in for AndroidX GridLayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        // Takes any count, while GridLayoutManager rejects a span count below 1.
        this.spanCount = spanCount;
    }
}
