package app.feed.core.ui.adapters;

// SKELETON: replace with the real class.
public class YoutubeVideosAdapter extends androidx.recyclerview.widget.RecyclerView.e_2<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public interface Callback {
    }

    public boolean isChannel;
    public final e.x.Differ<app.feed.core.data.model.Video> differ = new e.x.Differ<>(this);

    public YoutubeVideosAdapter(android.content.Context context, Callback callback) {
    }

    @Override
    public int getItemCount() {
        return differ.a();
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
    }
}
