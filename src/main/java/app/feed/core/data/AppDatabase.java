package app.feed.core.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.online.media.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class AppDatabase extends SQLiteOpenHelper {
    private final Context context;
    private final EntryDao entryDao = new EntryDao(this);
    private final CategoryDao categoryDao = new CategoryDao(this);
    private final FeedDao feedDao = new FeedDao(this);
    private final YoutubeDao youtubeDao = new YoutubeDao(this);

    public AppDatabase(Context context) {
        super(context, "feeds.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE categories(id INTEGER PRIMARY KEY, title TEXT)");
        db.execSQL("CREATE TABLE tz(id INTEGER PRIMARY KEY, category_id INTEGER, title TEXT, url TEXT)");
        db.execSQL("CREATE TABLE entries(id INTEGER PRIMARY KEY AUTOINCREMENT, feed_id INTEGER, title TEXT,"
                + " description TEXT, content TEXT, link TEXT UNIQUE, image_url TEXT, author TEXT, date INTEGER,"
                + " is_unread INTEGER DEFAULT 1, state INTEGER DEFAULT 0, status INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE youtube_types(id INTEGER PRIMARY KEY, title TEXT, unique_id TEXT,"
                + " is_channel INTEGER, is_shown INTEGER DEFAULT 1, position INTEGER)");
        db.execSQL("CREATE TABLE youtube_videos(id INTEGER PRIMARY KEY AUTOINCREMENT, type_id INTEGER,"
                + " video_id TEXT, title TEXT, description TEXT, thumbnail TEXT, published_at TEXT,"
                + " UNIQUE(type_id, video_id))");
        // seed categories (id 1 = all) and feeds
        try (InputStream in = context.getResources().openRawResource(R.raw.seed)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            JSONObject seed = new JSONObject(out.toString("UTF-8"));
            JSONArray categories = seed.getJSONArray("categories");
            for (int i = 0; i < categories.length(); i++) {
                JSONObject c = categories.getJSONObject(i);
                ContentValues v = new ContentValues();
                v.put("id", c.getInt("id"));
                v.put("title", c.getString("title"));
                db.insert("categories", null, v);
            }
            JSONArray feeds = seed.getJSONArray("feeds");
            for (int i = 0; i < feeds.length(); i++) {
                JSONObject f = feeds.getJSONObject(i);
                ContentValues v = new ContentValues();
                v.put("id", f.getInt("id"));
                v.put("category_id", f.getInt("category_id"));
                v.put("title", f.getString("title"));
                v.put("url", f.getString("url"));
                db.insert("tz", null, v);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed data", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public EntryDao entryDao() {
        return entryDao;
    }

    public CategoryDao categoryDao() {
        return categoryDao;
    }

    public FeedDao feedDao() {
        return feedDao;
    }

    public YoutubeDao youtubeDao() {
        return youtubeDao;
    }

    /** Runs an UPDATE/DELETE with its bind arguments; returns the rows changed. */
    public int runQuery(e.c0.a.a query) {
        SQLiteStatement statement = getWritableDatabase().compileStatement(query.sql);
        try {
            if (query.args != null) {
                for (int i = 0; i < query.args.length; i++) {
                    DatabaseUtils.bindObjectToProgram(statement, i + 1, query.args[i]);
                }
            }
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
