// Stand-in for AndroidX AsyncPagedListDiffer.
package androidx.paging;

import android.os.*;

import androidx.recyclerview.widget.RecyclerView;

public class AsyncPagedListDiffer<T> {
    private final RecyclerView.e_2 adapter;
    private volatile PagedList<T> list;

    public AsyncPagedListDiffer(RecyclerView.e_2 adapter) { this.adapter = adapter; }

    public void f(PagedList<T> items) {
        Runnable r = () -> {
            list = items;
            adapter.notifyDataSetChanged();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    public T b(int i) { return list.get(i); }
    public int a() { return list == null ? 0 : list.size(); }
}
