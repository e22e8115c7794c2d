/*
 * Reads categories into FeedCategory objects: all of them in id order, or one by id, with null
 * when no row matches. Both go through one private query that maps id and title for each row.
 */
package app.feed.core.data;

import android.database.Cursor;

import app.data.model.FeedCategory;

import java.util.*;

public class CategoryDao {
    private final AppDatabase db;

    CategoryDao(AppDatabase db) {
        this.db = db;
    }

    public List<FeedCategory> getAll() {
        return query("SELECT * FROM categories ORDER BY id");
    }

    public FeedCategory getCategory(int id) {
        // The id is bound as a string; the INTEGER affinity of the key column makes SQLite compare
        // it as a number.
        List<FeedCategory> list = query("SELECT * FROM categories WHERE id = ?", String.valueOf(id));
        return list.isEmpty() ? null : list.get(0);
    }

    private List<FeedCategory> query(String sql, String... args) {
        List<FeedCategory> list = new ArrayList<>();
        // try-with-resources closes the cursor even when mapping a column throws.
        try (Cursor c = db.getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                FeedCategory category = new FeedCategory();
                category.id = db.getInt(c, "id");
                category.title = db.getString(c, "title");
                list.add(category);
            }
        }
        return list;
    }
}
