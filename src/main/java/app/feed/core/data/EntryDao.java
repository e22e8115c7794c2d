/*
 * Reads and writes rows of the entries table as Entry objects. Every read goes through one private
 * query method that maps all columns. getEntries combines filters for category, bookmarks, unread
 * and a text search, and it always leaves out archived rows. insert skips links already stored,
 * and setColumn writes one integer column for each non-null entry, which is how the read, bookmark
 * and archive flags change.
 */
package app.feed.core.data;

import android.content.ContentValues;
import android.database.*;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import app.feed.reader.data.model.Entry;

import java.util.*;

public class EntryDao {
    private final AppDatabase db;

    EntryDao(AppDatabase db) {
        this.db = db;
    }

    public Entry getEntry(int id) {
        List<Entry> list = query("SELECT * FROM entries WHERE id = ?", String.valueOf(id));
        return list.isEmpty() ? null : list.get(0);
    }

    public Entry getEntryStatus(int id) {
        return getEntry(id);
    }

    public void updateStatus(int status, List<Entry> entries) {
        setColumn("status", status, entries);
    }

    public int countUnread() {
        return (int) DatabaseUtils.longForQuery(db.getReadableDatabase(),
                "SELECT COUNT(*) FROM entries WHERE is_unread = 1", null);
    }

    /**
     * The category is matched literally through tz.category_id; unlike getEntries there is no
     * all-categories case.
     */
    public int countUnreadByCategory(int categoryId) {
        return (int) DatabaseUtils.longForQuery(db.getReadableDatabase(),
                "SELECT COUNT(*) FROM entries WHERE is_unread = 1"
                        + " AND feed_id IN (SELECT id FROM tz WHERE category_id = ?)",
                new String[]{String.valueOf(categoryId)});
    }

    /** Entries not archived; category 1 = all; newest first or by title. */
    public List<Entry> getEntries(int categoryId, boolean bookmarksOnly, boolean unreadOnly,
                                  boolean sortByDate, String query) {
        StringBuilder sql = new StringBuilder("SELECT * FROM entries WHERE status = 0");
        List<String> args = new ArrayList<>();
        // Category ids 0 and 1 add no filter, so both list the entries of every feed.
        if (categoryId > 1) {
            sql.append(" AND feed_id IN (SELECT id FROM tz WHERE category_id = ?)");
            args.add(String.valueOf(categoryId));
        }
        if (bookmarksOnly) sql.append(" AND state = 1");
        if (unreadOnly) sql.append(" AND is_unread = 1");
        // A null or empty query adds no text filter; otherwise the term is wrapped in % so it
        // matches anywhere in the title or description.
        if (!TextUtils.isEmpty(query)) {
            sql.append(" AND (title LIKE ? OR description LIKE ?)");
            // Added twice because there are two placeholders; args must follow placeholder order,
            // with the category id first, then the two search terms.
            args.add("%" + query + "%");
            args.add("%" + query + "%");
        }
        // Title order uses SQLite's default BINARY collation, so uppercase titles sort before
        // lowercase ones.
        sql.append(sortByDate ? " ORDER BY date DESC" : " ORDER BY title");
        return query(sql.toString(), args.toArray(new String[0]));
    }

    /** Returns the new row id, or -1 when an entry with that link exists. */
    public int insert(Entry e) {
        ContentValues v = new ContentValues();
        v.put("feed_id", e.feedId);
        v.put("title", e.title);
        v.put("description", e.description);
        v.put("link", e.link);
        v.put("image_url", e.imageUrl);
        v.put("date", e.date);
        // CONFLICT_IGNORE on the UNIQUE link makes a repeat insert return -1 instead of throwing;
        // the long row id is cast to int.
        return (int) db.getWritableDatabase().insertWithOnConflict("entries", null, v,
                SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * Returns the newest entries of the same feed, leaving out excludeId and archived rows, with
     * at most limit rows.
     */
    public List<Entry> getRelated(int feedId, int excludeId, int limit) {
        return query("SELECT * FROM entries WHERE feed_id = ? AND id <> ? AND status = 0"
                        + " ORDER BY date DESC LIMIT ?",
                String.valueOf(feedId), String.valueOf(excludeId), String.valueOf(limit));
    }

    /**
     * column is joined into the SQL text, so it must be one of the fixed column names used in this
     * package; value and id are bound. Each row is updated by its own statement, with no
     * transaction around the loop.
     */
    void setColumn(String column, int value, List<Entry> entries) {
        for (Entry e : entries)
            if (e != null) db.getWritableDatabase().execSQL("UPDATE entries SET " + column + " = ? WHERE id = ?", new Object[]{value, e.id});
    }

    private List<Entry> query(String sql, String... args) {
        List<Entry> list = new ArrayList<>();
        try (Cursor c = db.getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                Entry e = new Entry();
                e.id = db.getInt(c, "id");
                e.feedId = db.getInt(c, "feed_id");
                e.title = db.getString(c, "title");
                e.description = db.getString(c, "description");
                e.link = db.getString(c, "link");
                e.imageUrl = db.getString(c, "image_url");
                // date is read as a long because it holds milliseconds, which are too large for an
                // int.
                e.date = c.getLong(c.getColumnIndexOrThrow("date"));
                e.isUnread = db.getInt(c, "is_unread");
                e.state = db.getInt(c, "state");
                e.status = db.getInt(c, "status");
                list.add(e);
            }
        }
        return list;
    }
}
