// Stand-in for AndroidX SwipeRefreshLayout: a pull down at the top shows a spinner and calls the listener.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.*;
import android.widget.*;

public class SwipeRefreshLayout extends FrameLayout {
    public interface h_2 {
        void l();
    }

    private final ProgressBar spinner = new ProgressBar(getContext());
    private h_2 listener;
    private boolean refreshing;
    private float startY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setOnRefreshListener(h_2 l) { listener = l; }
    public boolean isRefreshing() { return refreshing; }

    public void setRefreshing(boolean on) {
        refreshing = on;
        // added on first use, so it is drawn over the content
        if (on && spinner.getParent() == null) addView(spinner, new LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL));
        spinner.setVisibility(on ? VISIBLE : GONE);
    }

    public void setColorSchemeResources(int... colorIds) {
        // Only the first colour is used, whereas AndroidX cycles the spinner through all the given
        // colours.
        if (colorIds.length > 0) spinner.setIndeterminateTintList(getContext().getColorStateList(colorIds[0]));
    }

    public void setProgressBackgroundColorSchemeResource(int colorId) {
        spinner.setBackgroundColor(getContext().getColor(colorId));
    }

    public void performRefresh() {
        setRefreshing(true);
        if (listener != null) listener.l();
    }

    private boolean canChildScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != spinner && v.getVisibility() == VISIBLE && v.canScrollVertically(-1)) return true;
        }
        return false;
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) startY = e.getY();
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !canChildScrollUp()
                && e.getY() - startY > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) startY = e.getY();
        // This fires after a 64 dp pull, whereas AndroidX halves the drag first, so the finger
        // must travel twice as far.
        if (e.getActionMasked() == MotionEvent.ACTION_UP && !refreshing
                && e.getY() - startY > 64 * getResources().getDisplayMetrics().density) performRefresh();
        return true;
    }
}
