/*
 * Lists feeds from table tz as Feed objects carrying only id and url, either all of them or those
 * of one category, in id order.
 */
package app.feed.core.data;

import android.database.Cursor;

import app.feed.core.data.model.Feed;

import java.util.*;

public class FeedDao {
    private final AppDatabase db;

    FeedDao(AppDatabase db) {
        this.db = db;
    }

    /** The feeds of a category; category 1 = all feeds. */
    public List<Feed> getFeeds(int categoryId) {
        List<Feed> list = new ArrayList<>();
        // categoryId 1 selects every feed; any other id, 0 included, binds to category_id, so 3
        // returns only feeds with category_id 3.
        try (Cursor c = categoryId == 1
                ? db.getReadableDatabase().rawQuery("SELECT * FROM tz ORDER BY id", null)
                : db.getReadableDatabase().rawQuery("SELECT * FROM tz WHERE category_id = ? ORDER BY id",
                        new String[]{String.valueOf(categoryId)})) {
            while (c.moveToNext()) {
                Feed feed = new Feed();
                feed.id = db.getInt(c, "id");
                feed.url = db.getString(c, "url");
                list.add(feed);
            }
        }
        return list;
    }
}
