/*
 * Loads YouTube videos for a type. post reads stored videos on the calling thread and posts them
 * to itemResultLiveData, and reload runs post on the single background executor. fetch schedules a
 * YoutubeTypeSyncWorker with a Data map describing the request. isChannel and uniqueId are set by
 * LoadVideosRunnable and read by fetch, so that runnable must be built before fetch needs them.
 */
package app.feed.core.viewmodels;

import android.app.Application;

import androidx.lifecycle.*;
import androidx.work.*;

import com.online.media.MyApplication;
import com.online.media.service.YoutubeTypeSyncWorker;

import java.util.HashMap;

import app.feed.core.AppExecutors;
import app.feed.core.data.AppPreferences;
import app.feed.core.data.model.Video;

public class YoutubeVideosViewModel extends ViewModel {
    public static final int SEARCH_TYPE_ID = -1;
    public static final String SEARCH_TAG = "tag_search_work";
    final Application app;
    public final AppExecutors executors;
    public final LiveData<e.x.x<Video>> itemResultLiveData = new LiveData<>();
    public final WorkManager workManager = WorkManager.b();
    boolean isChannel;
    String uniqueId;

    public YoutubeVideosViewModel(Application application) {
        app = application;
        executors = ((MyApplication) application).getAppContainer().executors;
    }

    boolean post(int typeId) {
        e.x.x<Video> videos = new e.x.x<>(((MyApplication) app).getAppContainer().database.youtubeDao().getVideos(typeId));
        // postValue can be called from any thread, which lets post run on background executors.
        itemResultLiveData.postValue(videos);
        return !videos.isEmpty();
    }

    public void reload(int typeId) {
        executors.background.execute(() -> post(typeId));
    }

    public void fetch(int typeId, boolean refresh, String query) {
        // A load-more with no stored page token returns before anything is scheduled; refreshes
        // always go ahead.
        if (!refresh && AppPreferences.getPageToken(app, typeId).isEmpty()) return; // no next page
        HashMap<String, Object> values = new HashMap<>();
        values.put("is_type_video", true);
        values.put("type_id", typeId);
        values.put("is_refresh", refresh);
        values.put("is_channel", isChannel);
        values.put("unique_id", uniqueId);
        values.put("search_query", query);
        // For typeId 7, a refresh gets tag_type_video_refresh_work7 and a load-more gets
        // tag_type_load_more_work7; every search shares SEARCH_TAG whatever the type.
        String tag = query != null ? SEARCH_TAG
                : (refresh ? "tag_type_video_refresh_work" : "tag_type_load_more_work") + typeId;
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(YoutubeTypeSyncWorker.class);
        builder.b.g = new Data(values);
        builder.c.add(tag);
        workManager.a(tag, query != null ? 0 : 1, builder.b()).a();
    }
}
