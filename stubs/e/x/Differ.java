// Stand-in for AndroidX Paging's list differ (shortened names as the app was built against): holds the
// submitted list and tells its adapter on the main thread.
package e.x;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

public class Differ<T> {
    private final RecyclerView.e_2 adapter;
    private volatile x<T> list;

    public Differ(RecyclerView.e_2 adapter) { this.adapter = adapter; }

    /** Submits a new list. */
    public void f(x<T> items) {
        Runnable r = () -> {
            list = items;
            adapter.notifyDataSetChanged();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    /** Item at i. */
    public T b(int i) { return list.get(i); }

    /** Item count. */
    public int a() { return list == null ? 0 : list.size(); }
    public x<T> getCurrentList() { return list; }
}
