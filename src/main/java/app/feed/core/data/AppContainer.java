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
        database = new AppDatabase(context.getApplicationContext());
    }

    /** Sets is_unread (1 unread, 0 read) for the entries. */
    public void markEntries(int unread, List<Entry> entries) {
        database.entryDao().setColumn("is_unread", unread, entries);
    }

    /** Sets the bookmark state (1 = bookmarked) for the entries. */
    public void setEntriesState(int state, List<Entry> entries) {
        database.entryDao().setColumn("state", state, entries);
    }

    /** The YouTube types the reader shows, in order. */
    public List<TabInfo> loadYoutubeTypes() {
        return database.youtubeDao().getTypes(true);
    }
}
