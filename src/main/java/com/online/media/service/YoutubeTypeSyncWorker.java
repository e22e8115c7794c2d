/*
 * Runs as a background job in one of two modes chosen by the is_type_video input flag. Without it,
 * the type list JSON is downloaded and turned into TabInfo rows that replace the stored ones, and
 * the sync time is recorded. With it, one page of up to five videos for type_id is read from the
 * YouTube Data API. Those videos are added to that type's stored videos, or replace them on
 * refresh, and the next page token is saved for that type. Any exception makes the job return
 * false.
 */
package com.online.media.service;

import android.content.*;
import android.net.Uri;

import androidx.work.*;

import com.online.media.*;

import org.json.*;

import java.io.InputStream;
import java.net.URL;
import java.util.*;

import app.feed.core.data.*;
import app.feed.core.data.model.*;

/** Replaces the stored types, or ("is_type_video") stores one page of a type's videos. */
public class YoutubeTypeSyncWorker extends Worker {
    public YoutubeTypeSyncWorker(Context context, Data input) {
        super(context, input);
    }

    @Override
    public boolean doWork() {
        Context c = getApplicationContext();
        SharedPreferences prefs = AppPreferences.prefs(c);
        YoutubeDao dao = ((MyApplication) c).getAppContainer().database.youtubeDao();
        Data in = getInputData();
        try {
            if (!in.getBoolean("is_type_video", false)) {
                // A URL stored in preferences wins, and the string resource is only the fallback.
                JSONArray list = get(prefs.getString("youtube_types_url", c.getString(R.string.youtube_types_url)))
                        .getJSONArray("types");
                List<TabInfo> types = new ArrayList<>();
                for (int i = 0; i < list.length(); i++) {
                    JSONObject o = list.getJSONObject(i);
                    TabInfo type = new TabInfo();
                    type.typeId = o.getInt("id");
                    type.title = o.getString("title");
                    type.uniqueId = o.getString("unique_id");
                    type.isChannel = o.getInt("is_channel");
                    types.add(type);
                }
                dao.replaceTypes(types);
                prefs.edit().putLong("youtube_types_synced", System.currentTimeMillis()).apply();
                return true;
            }
            int typeId = in.getInt("type_id", 0);
            boolean refresh = in.getBoolean("is_refresh", false);
            String id = in.getString("unique_id"), query = in.getString("search_query");
            // A search query takes precedence over is_channel, and a channel over a playlist. A
            // query of "a b" is sent as q=a%20b, while channel and playlist ids are appended as
            // they are.
            String path = query != null ? "search?type=video&q=" + Uri.encode(query)
                    : in.getBoolean("is_channel", false) ? "search?type=video&order=date&channelId=" + id
                    : "playlistItems?playlistId=" + id;
            // On refresh the pageToken parameter is left empty so the first page comes back;
            // otherwise the token saved by the previous page of this typeId continues the list.
            JSONObject page = get(AppPreferences.getYoutubeBaseUrl(c) + "youtube/v3/" + path
                    + "&part=snippet&maxResults=5&key=" + AppPreferences.getYoutubeApiKey(c)
                    + "&pageToken=" + (refresh ? "" : AppPreferences.getPageToken(c, typeId)));
            JSONArray items = page.getJSONArray("items");
            List<Video> videos = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i), snippet = item.getJSONObject("snippet");
                JSONObject thumbnail = snippet.getJSONObject("thumbnails").optJSONObject("default");
                // playlist items name the video in snippet.resourceId, search results in id
                JSONObject videoId = snippet.optJSONObject("resourceId");
                Video video = new Video();
                video.videoId = (videoId != null ? videoId : item.getJSONObject("id")).getString("videoId");
                video.title = snippet.optString("title");
                video.publishedAt = snippet.optString("publishedAt");
                video.thumbnail = thumbnail == null ? "" : thumbnail.optString("url");
                videos.add(video);
            }
            // Clearing happens only after the page has parsed, so a failed refresh leaves the old
            // videos in place.
            if (refresh) dao.clearVideos(typeId);
            dao.insertVideos(typeId, videos);
            // optString gives an empty string when the last page has no nextPageToken, so the next
            // non-refresh call also sends an empty token.
            AppPreferences.setPageToken(c, typeId, page.optString("nextPageToken"));
            return true;
        } catch (Exception e) {
            k.a.a.a("YouTube sync failed: %s", e);
            // the next open of the section syncs the types again
            if (!in.getBoolean("is_type_video", false)) AppPreferences.setYoutubeTypesUpdated(c, false);
            return false;
        }
    }

    static JSONObject get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes next() return the whole body as one token. An empty body
            // makes it throw, and doWork reports that as a failure.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }
}
