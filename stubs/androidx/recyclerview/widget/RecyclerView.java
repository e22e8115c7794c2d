// Stand-in for AndroidX RecyclerView: one child per item, in rows of the span count, rebuilt on each change;
// binds rows to a screen below the visible ones, more on scrolling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.*;
import android.widget.*;

import java.util.*;

public class RecyclerView extends ScrollView {
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        /**
         * There is no null check here, whereas AndroidX throws IllegalArgumentException for a null
         * itemView.
         */
        public ViewHolder(View itemView) { this.itemView = itemView; }
        public int getAdapterPosition() { return position; }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() { }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) { }
    }

    public abstract static class ItemAnimator { }

    public abstract static class LayoutManager {
        RecyclerView rv;
    }

    public abstract static class e_2<VH extends ViewHolder> {
        private final List<AdapterDataObserver> observers = new ArrayList<>();
        public abstract int getItemCount();
        public long getItemId(int position) { return -1; }
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onChanged();
        }

        /**
         * This accepts null and duplicates and ignores unregistering an unknown observer; AndroidX
         * throws in each of these cases.
         */
        public void registerAdapterDataObserver(AdapterDataObserver o) { observers.add(o); }
        public void unregisterAdapterDataObserver(AdapterDataObserver o) { observers.remove(o); }
    }

    final List<ViewHolder> holders = new ArrayList<>();
    int first, pending = -1;
    boolean pendingSmooth;
    LinearLayout row;
    private final LinearLayout list = new LinearLayout(getContext());
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override public void onChanged() { rebuild(); }
    };
    private e_2 adapter;
    private LayoutManager layout;

    {
        list.setOrientation(LinearLayout.VERTICAL);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS); // rows take no focus, as in touch mode, so none scrolls the list
        addView(list, new LayoutParams(-1, -2));
    }

    public RecyclerView(Context context) { super(context); }
    public RecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdapter(e_2 a) {
        if (adapter != null) adapter.unregisterAdapterDataObserver(observer);
        adapter = a;
        if (a != null) a.registerAdapterDataObserver(observer);
        rebuild();
    }

    public e_2 getAdapter() { return adapter; }

    public void setLayoutManager(LayoutManager m) {
        layout = m;
        // A manager already attached to another list is taken over silently here, whereas AndroidX
        // throws IllegalArgumentException.
        if (m != null) m.rv = this;
        rebuild();
    }

    public LayoutManager getLayoutManager() { return layout; }

    /** Adds a decoration. */
    public void g(ItemDecoration d) {
        decorations.add(d);
        rebuild();
    }

    public void removeItemDecorationAt(int index) {
        decorations.remove(index);
        rebuild();
    }

    /**
     * The animator is ignored, so item changes never animate, unlike AndroidX.
     */
    public void setItemAnimator(ItemAnimator a) { }

    public int getChildAdapterPosition(View v) {
        for (ViewHolder h : holders) if (h.itemView == v) return h.position;
        return -1;
    }

    /** Scrolls (p0 smoothly) to the item at p. */
    public void m0(int p) { scroll(p, false); }
    public void p0(int p) { scroll(p, true); }

    private void scroll(int p, boolean smooth) {
        first = p;
        fill(p);
        to(p, smooth);
        pending = p; // again after the next layout, when the rows have their places
        pendingSmooth = smooth;
        requestLayout();
    }

    private void to(int p, boolean smooth) {
        if (p < 0 || p >= holders.size()) return;
        int y = top(holders.get(p).itemView);
        if (smooth) smoothScrollTo(0, y); else scrollTo(0, y);
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int p = pending;
        if (p < 0 || adapter == null || adapter.getItemCount() == 0) return; // waits for the items
        int bound = holders.size();
        to(p, pendingSmooth);
        // a scroll that stopped short while rows were still being bound tries again on the next layout
        if (pendingSmooth || p >= holders.size() || getScrollY() >= top(holders.get(p).itemView)
                || holders.size() == bound && bound == adapter.getItemCount()) pending = -1;
    }

    /** Where the item's decorated cell starts in the list. */
    int top(View v) {
        return (v.getParent() == list ? 0 : ((View) v.getParent()).getTop()) + v.getTop() - ((MarginLayoutParams) v.getLayoutParams()).topMargin;
    }

    @Override protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (ViewHolder h : holders) {
            if (top(h.itemView) + h.itemView.getHeight() > t) {
                first = h.position;
                break;
            }
        }
        fill(-1);
    }

    @Override protected void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        fill(-1);
    }

    private int height() {
        list.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), 0);
        return list.getMeasuredHeight();
    }

    private void rebuild() {
        list.removeAllViews();
        holders.clear();
        fill(pending); // a scroll still waiting for its layout keeps its target
    }

    private void fill(int upTo) {
        int span = layout instanceof LinearLayoutManager ? ((LinearLayoutManager) layout).spanCount : 1;
        for (int i = holders.size(); adapter != null && i < adapter.getItemCount()
                && (i <= upTo || height() < getScrollY() + getHeight() + getRootView().getHeight()); i++) {
            // The view type is always 0 here, whereas AndroidX passes getItemViewType for the
            // position.
            ViewHolder h = adapter.onCreateViewHolder(this, 0);
            h.position = i;
            holders.add(h);
            adapter.onBindViewHolder(h, i);
            View v = h.itemView;
            ViewGroup.LayoutParams p = v.getLayoutParams();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(span > 1 ? 0 : p == null ? -1 : p.width,
                    p == null ? -2 : p.height, span > 1 ? 1 : 0);
            Rect m = new Rect();
            if (p instanceof MarginLayoutParams) {
                MarginLayoutParams mp = (MarginLayoutParams) p;
                m.set(mp.leftMargin, mp.topMargin, mp.rightMargin, mp.bottomMargin);
            }
            for (ItemDecoration d : decorations) {
                Rect o = new Rect();
                d.getItemOffsets(o, v, this);
                m.set(m.left + o.left, m.top + o.top, m.right + o.right, m.bottom + o.bottom);
            }
            lp.setMargins(m.left, m.top, m.right, m.bottom);
            if (span > 1 && i % span == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(span);
                list.addView(row, -1, -2);
            }
            (span > 1 ? row : list).addView(v, lp);
        }
    }
}
