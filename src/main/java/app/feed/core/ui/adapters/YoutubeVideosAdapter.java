/*
 * Shows a list of Video rows, binding the title, the date part of publishedAt and a thumbnail into
 * list_item_video. Taps go to the Callback, and binding the last row asks the Callback to load
 * more, which is what drives paging. play builds a watch link from the video id and may pin it to
 * a player package depending on the player mode setting.
 */
package app.feed.core.ui.adapters;

import android.content.*;
import android.net.Uri;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.online.media.R;

import app.feed.core.data.AppPreferences;
import app.feed.core.data.model.Video;

public class YoutubeVideosAdapter extends RecyclerView.e_2<RecyclerView.ViewHolder> {
    public interface Callback {
        void onVideoClick(Video video);
        void onLoadMore();
    }

    public boolean isChannel;
    public final e.x.Differ<Video> differ = new e.x.Differ<>(this);
    final Callback callback;

    public YoutubeVideosAdapter(Context context, Callback callback) {
        this.callback = callback;
    }

    public static void play(Fragment fragment, Video video) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + video.videoId));
        // Mode "0" pins the intent to the package returned by c.d.b.c.a.c; other modes leave the
        // intent unpinned.
        if ("0".equals(AppPreferences.getYoutubePlayerMode(fragment.q()))) intent.setPackage(c.d.b.c.a.c(fragment.q()));
        try {
            fragment.R0(intent);
        } catch (ActivityNotFoundException e) {
            fragment.R0(intent.setPackage(null));
        }
    }

    @Override
    public int getItemCount() {
        return differ.a();
    }

    @Override
    public long getItemId(int position) {
        return differ.b(position).id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_video, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Video video = differ.b(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.video_title)).setText(video.title);
        ((TextView) row.findViewById(R.id.video_date)).setText(video.publishedAt.split("T")[0]);
        c.h.a.t.d().e(video.thumbnail).into((ImageView) row.findViewById(R.id.video_thumbnail));
        // The listener is replaced on each bind, so a recycled row always reports the video it
        // currently shows.
        row.setOnClickListener(v -> callback.onVideoClick(video));
        // Rebinding the last row calls onLoadMore again, so the callee must tolerate repeats;
        // YoutubeVideosViewModel.fetch returns early when no page token is stored.
        if (position == getItemCount() - 1) callback.onLoadMore();
    }
}
