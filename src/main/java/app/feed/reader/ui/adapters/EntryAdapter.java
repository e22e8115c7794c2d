package app.feed.reader.ui.adapters;

// SKELETON: replace with the real class.
public class EntryAdapter extends androidx.recyclerview.widget.RecyclerView.e_2<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public interface EntryClickListener {
    }

    public final e.x.Differ<app.feed.reader.data.model.Entry> e = new e.x.Differ<>(this);

    public EntryAdapter(android.content.Context context, int layoutRes, EntryClickListener listener) {
    }

    @Override
    public int getItemCount() {
        return e.a();
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
    }
}
