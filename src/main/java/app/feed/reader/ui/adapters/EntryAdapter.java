package app.feed.reader.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.online.media.R;

import app.feed.reader.data.model.Entry;

public class EntryAdapter extends RecyclerView.e_2<EntryAdapter.Holder> {
    public interface EntryClickListener {
        void onEntryClick(int position);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title, date, summary;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            date = view.findViewById(R.id.date);
            summary = view.findViewById(R.id.summary);
        }
    }

    public final e.x.Differ<Entry> e = new e.x.Differ<>(this);
    public int layoutRes;
    final Context context;
    final EntryClickListener listener;

    public EntryAdapter(Context context, int layoutRes, EntryClickListener listener) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return e.a();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder = new Holder(LayoutInflater.from(context).inflate(layoutRes, parent, false));
        holder.itemView.setOnClickListener(v -> listener.onEntryClick(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Entry entry = e.b(position);
        holder.title.setText(entry.title);
        holder.title.setTypeface(null, entry.isUnread == 1 ? Typeface.BOLD : Typeface.NORMAL);
        holder.date.setText(DateUtils.getRelativeTimeSpanString(entry.date));
        if (holder.summary != null && entry.description != null)
            holder.summary.setText(Html.fromHtml(entry.description).toString().trim());
    }
}
