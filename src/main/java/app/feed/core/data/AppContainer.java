/*
 * Builds the app database and executors once and exposes them. It also has shortcuts that write
 * one integer column for a batch of entries or read the shown YouTube types.
 */
package app.feed.core.data;

import android.content.Context;

import app.feed.core.AppExecutors;
import app.feed.core.data.model.TabInfo;
import app.feed.reader.data.model.Entry;

import java.util.List;

public class AppContainer {
    public final AppDatabase database;
    public final AppExecutors executors = new AppExecutors();

    public AppContainer(Context context) {
        // Uses the application context so the database does not hold on to the activity or service
        // that created the container.
        database = new AppDatabase(context.getApplicationContext());
    }

    public void markEntries(int unread, List<Entry> entries) {
        database.entryDao().setColumn("is_unread", unread, entries);
    }

    public void setEntriesState(int state, List<Entry> entries) {
        database.entryDao().setColumn("state", state, entries);
    }

    public List<TabInfo> loadYoutubeTypes() {
        return database.youtubeDao().getTypes(true);
    }
}
