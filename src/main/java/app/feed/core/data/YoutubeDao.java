/*
 * Stores YouTube types (tabs) and their videos. replaceTypes swaps the whole type list in one
 * transaction and records list order in position, which getTypes sorts by. setTypeShown toggles
 * is_shown, which getTypes can filter on. Videos are kept per type id: insertVideos adds a batch
 * in one transaction and skips duplicates, getVideos reads them newest first, and clearVideos
 * empties one type.
 */
package app.feed.core.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.feed.core.data.model.TabInfo;
import app.feed.core.data.model.Video;

import java.util.*;

public class YoutubeDao {
    private final AppDatabase db;

    YoutubeDao(AppDatabase db) {
        this.db = db;
    }

    /** Replaces the type list, in list order. */
    public void replaceTypes(List<TabInfo> types) {
        SQLiteDatabase w = db.getWritableDatabase();
        // The delete and the inserts share one transaction, so any failure before
        // setTransactionSuccessful rolls everything back and leaves the old list.
        w.beginTransaction();
        try {
            w.delete("youtube_types", null, null);
            for (int i = 0; i < types.size(); i++) {
                TabInfo t = types.get(i);
                ContentValues v = new ContentValues();
                // The type id becomes the row key; if two types in the list share an id, insert
                // returns -1 for the second one rather than throwing.
                v.put("id", t.typeId);
                v.put("title", t.title);
                v.put("unique_id", t.uniqueId);
                v.put("is_channel", t.isChannel);
                // position is the list index, so types come back in the given order. is_shown is
                // not put, so replacing resets every type to the column default of 1.
                v.put("position", i);
                w.insert("youtube_types", null, v);
            }
            w.setTransactionSuccessful();
        } finally {
            w.endTransaction();
        }
    }

    public List<TabInfo> getTypes(boolean shownOnly) {
        List<TabInfo> list = new ArrayList<>();
        // With shownOnly false, hidden types are returned too, still in position order.
        String sql = "SELECT * FROM youtube_types" + (shownOnly ? " WHERE is_shown = 1" : "") + " ORDER BY position";
        try (Cursor c = db.getReadableDatabase().rawQuery(sql, null)) {
            while (c.moveToNext()) {
                TabInfo t = new TabInfo();
                t.typeId = db.getInt(c, "id");
                t.title = db.getString(c, "title");
                t.uniqueId = db.getString(c, "unique_id");
                t.isChannel = db.getInt(c, "is_channel");
                // is_shown is stored as 0 or 1 and becomes a boolean here.
                t.isShown = db.getInt(c, "is_shown") == 1;
                list.add(t);
            }
        }
        return list;
    }

    public void setTypeShown(int typeId, boolean shown) {
        db.getWritableDatabase().execSQL("UPDATE youtube_types SET is_shown = ? WHERE id = ?",
                new Object[]{shown ? 1 : 0, typeId});
    }

    public List<Video> getVideos(int typeId) {
        List<Video> list = new ArrayList<>();
        try (Cursor c = db.getReadableDatabase().rawQuery(
                "SELECT * FROM youtube_videos WHERE type_id = ? ORDER BY published_at DESC",
                new String[]{String.valueOf(typeId)})) {
            while (c.moveToNext()) {
                Video v = new Video();
                v.id = db.getInt(c, "id");
                v.videoId = db.getString(c, "video_id");
                v.title = db.getString(c, "title");
                v.thumbnail = db.getString(c, "thumbnail");
                v.publishedAt = db.getString(c, "published_at");
                list.add(v);
            }
        }
        return list;
    }

    public void insertVideos(int typeId, List<Video> videos) {
        SQLiteDatabase w = db.getWritableDatabase();
        // One transaction makes the batch a single commit; CONFLICT_IGNORE skips a video already
        // stored for this type and keeps the old row's title and thumbnail.
        w.beginTransaction();
        try {
            for (Video video : videos) {
                ContentValues v = new ContentValues();
                v.put("type_id", typeId);
                v.put("video_id", video.videoId);
                v.put("title", video.title);
                v.put("thumbnail", video.thumbnail);
                v.put("published_at", video.publishedAt);
                w.insertWithOnConflict("youtube_videos", null, v, SQLiteDatabase.CONFLICT_IGNORE);
            }
            w.setTransactionSuccessful();
        } finally {
            w.endTransaction();
        }
    }

    public void clearVideos(int typeId) {
        // Only rows of this type are deleted; the videos of other types stay.
        db.getWritableDatabase().delete("youtube_videos", "type_id = ?", new String[]{String.valueOf(typeId)});
    }
}
