// Stand-in for AndroidX Paging's list differ.
package e.x;

import android.os.*;

import androidx.recyclerview.widget.RecyclerView;

public class Differ<T> {
    private final RecyclerView.e_2 adapter;
    private volatile x<T> list;

    public Differ(RecyclerView.e_2 adapter) { this.adapter = adapter; }

    public void f(x<T> items) {
        Runnable r = () -> {
            list = items;
            // Redraws everything, where the library diffs the lists and sends item-level changes.
            adapter.notifyDataSetChanged();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    public T b(int i) { return list.get(i); }
    public int a() { return list == null ? 0 : list.size(); }
}
