/*
 * Binds Entry objects into rows of a layout the caller chooses. Each row shows the title, bold
 * while unread, a relative date and a plain-text summary. A click reports the holder's current
 * adapter position to EntryClickListener rather than the Entry itself.
 */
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

public class EntryAdapter extends RecyclerView.e_2<RecyclerView.ViewHolder> {
    public interface EntryClickListener {
        void onEntryClick(int position);
    }

    public final e.x.Differ<Entry> e = new e.x.Differ<>(this);
    /**
     * Public so the layout can be switched; holders already created keep the old layout until new
     * ones are inflated.
     */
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false)) { };
        // The listener is set once per holder. getAdapterPosition is read at click time, so the
        // position follows inserts and moves, and it can be NO_POSITION (-1) while the holder is
        // being removed.
        holder.itemView.setOnClickListener(v -> listener.onEntryClick(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Entry entry = e.b(position);
        View row = holder.itemView;
        // summary is null when the chosen layout has no such view, and binding then skips it.
        TextView title = row.findViewById(R.id.title), summary = row.findViewById(R.id.summary);
        title.setText(entry.title);
        // The typeface is set on every bind, because recycled rows keep the previous entry's
        // style.
        title.setTypeface(null, entry.isUnread == 1 ? Typeface.BOLD : Typeface.NORMAL);
        ((TextView) row.findViewById(R.id.date)).setText(DateUtils.getRelativeTimeSpanString(entry.date));
        // Html.fromHtml turns the HTML into styled text, toString drops the styling, and trim
        // removes surrounding whitespace.
        if (summary != null && entry.description != null)
            summary.setText(Html.fromHtml(entry.description).toString().trim());
    }
}
