/*
 * Defines the SQLite schema for categories, feeds (table tz), entries, YouTube types and videos.
 * On first creation it fills categories and feeds from a raw JSON resource. It hands out one DAO
 * of each kind, and all of them share this helper: they open readable or writable databases from
 * it and read columns through getString and getInt. runQuery executes an update or delete
 * statement with positional arguments and returns how many rows changed.
 */
package app.feed.core.data;

import android.content.*;
import android.database.*;
import android.database.sqlite.*;

import com.online.media.R;

import org.json.*;

import java.io.InputStream;
import java.util.*;

public class AppDatabase extends SQLiteOpenHelper {
    private final Context context;
    private final EntryDao entryDao = new EntryDao(this);
    private final CategoryDao categoryDao = new CategoryDao(this);
    private final FeedDao feedDao = new FeedDao(this);
    private final YoutubeDao youtubeDao = new YoutubeDao(this);

    public AppDatabase(Context context) {
        // The version number passed here decides when onUpgrade runs; onUpgrade does nothing, so
        // existing tables stay as onCreate made them.
        super(context, "feeds.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE categories(id INTEGER PRIMARY KEY, title TEXT)");
        db.execSQL("CREATE TABLE tz(id INTEGER PRIMARY KEY, category_id INTEGER, title TEXT, url TEXT)");
        // link is UNIQUE, which EntryDao.insert pairs with CONFLICT_IGNORE to skip an entry
        // already stored; is_unread defaults to 1, and state and status default to 0.
        db.execSQL("CREATE TABLE entries(id INTEGER PRIMARY KEY AUTOINCREMENT, feed_id INTEGER, title TEXT,"
                + " description TEXT, link TEXT UNIQUE, image_url TEXT, date INTEGER,"
                + " is_unread INTEGER DEFAULT 1, state INTEGER DEFAULT 0, status INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE youtube_types(id INTEGER PRIMARY KEY, title TEXT, unique_id TEXT,"
                + " is_channel INTEGER, is_shown INTEGER DEFAULT 1, position INTEGER)");
        // UNIQUE(type_id, video_id) lets insertVideos skip a video already stored under the same
        // type, while the same video may still appear under different types.
        db.execSQL("CREATE TABLE youtube_videos(id INTEGER PRIMARY KEY AUTOINCREMENT, type_id INTEGER,"
                + " video_id TEXT, title TEXT, thumbnail TEXT, published_at TEXT,"
                + " UNIQUE(type_id, video_id))");
        // seed categories (id 1 = all) and feeds (table tz); a row's keys are its columns
        try (InputStream in = context.getResources().openRawResource(R.raw.seed)) {
            // The \\A delimiter makes next() return the whole stream as one string.
            JSONObject seed = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            // The JSON key "feeds" is written to table tz. Every value is put as a string, and
            // SQLite's column affinity stores numeric text in INTEGER columns as integers.
            for (String table : new String[]{"categories", "feeds"}) {
                JSONArray rows = seed.getJSONArray(table);
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    ContentValues v = new ContentValues();
                    for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        v.put(key, row.getString(key));
                    }
                    db.insert(table.equals("feeds") ? "tz" : table, null, v);
                }
            }
        } catch (Exception e) {
            // onCreate runs inside the helper's transaction, so rethrowing here rolls back the new
            // tables as well, and creation is tried again on the next open.
            throw new IllegalStateException("cannot read seed data", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }

    public EntryDao entryDao() { return entryDao; }
    public CategoryDao categoryDao() { return categoryDao; }
    public FeedDao feedDao() { return feedDao; }
    public YoutubeDao youtubeDao() { return youtubeDao; }

    /**
     * Both look columns up by name, and getColumnIndexOrThrow throws IllegalArgumentException if
     * the cursor lacks that column.
     */
    String getString(Cursor c, String column) { return c.getString(c.getColumnIndexOrThrow(column)); }
    int getInt(Cursor c, String column) { return c.getInt(c.getColumnIndexOrThrow(column)); }

    public int runQuery(e.c0.a.a query) {
        try (SQLiteStatement statement = getWritableDatabase().compileStatement(query.sql)) {
            // SQLite placeholders are 1-based, so args[0] binds to index 1; a null args array
            // binds nothing.
            for (int i = 0; query.args != null && i < query.args.length; i++)
                DatabaseUtils.bindObjectToProgram(statement, i + 1, query.args[i]);
            // Returns the number of rows the update or delete changed.
            return statement.executeUpdateDelete();
        }
    }
}
