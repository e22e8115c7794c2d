/*
 * Supplies the entry list. loadEntries builds a query from the current filter and sort settings,
 * keeps it as lastLoad and runs it on the single background executor, which posts the results to
 * entries. refreshCategory schedules a FeedSyncWorker for one category under a per-category tag
 * and a shared tag. The constructor watches the shared tag and reruns lastLoad when new work info
 * arrives. The view model is its own LifecycleOwner, and isAlive turns false once a() has run.
 */
package app.feed.reader.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.*;
import androidx.work.*;

import com.online.media.MyApplication;
import com.online.media.service.FeedSyncWorker;

import java.util.HashMap;

import app.feed.core.AppExecutors;
import app.feed.core.data.*;
import app.feed.reader.data.model.Entry;

public class EntryListViewModel extends ViewModel implements LifecycleOwner {
    public final AppContainer container;
    public final AppExecutors executors;
    public final LiveData<e.x.x<Entry>> entries = new LiveData<>();
    public final WorkManager workManager = WorkManager.b();
    Runnable lastLoad;
    boolean cleared;

    public EntryListViewModel(Application application) {
        container = ((MyApplication) application).getAppContainer();
        executors = container.executors;
        // after any category's refresh that ends from now on the last list loads again
        LiveData<java.util.List<WorkInfo>> refreshes = workManager.c("tag_feed_refresh_work");
        // ended holds the value present at construction; the reference check below skips it, so an
        // old result does not trigger a reload.
        Object ended = refreshes.getValue();
        refreshes.e(this, infos -> {
            // lastLoad stays null until loadEntries runs, so nothing reloads before the first
            // load, and a reload reuses the settings captured then.
            if (infos != ended && infos.get(0).b.a() && lastLoad != null) executors.background.execute(lastLoad);
        });
    }

    @Override
    public boolean isAlive() {
        return !cleared;
    }

    @Override
    public void a() {
        cleared = true;
    }

    /** Position 2 lists bookmarks; category 1 lists every feed. */
    public void loadEntries(Context context, int position, int categoryId, boolean isSearch, String query) {
        // Settings are read on the calling thread and captured in lastLoad, so a later reload
        // keeps these values until loadEntries is called again.
        boolean unreadOnly = "unread".equals(AppPreferences.getEntryFilter(context));
        boolean sortByDate = AppPreferences.isSortByDate(context);
        lastLoad = () -> entries.postValue(new e.x.x<>(container.database.entryDao()
                .getEntries(categoryId, position == 2, unreadOnly, sortByDate, isSearch ? query : null)));
        // The single-thread executor runs loads in call order, so the last load posted is the one
        // the list ends with.
        executors.background.execute(lastLoad);
    }

    public void refreshCategory(int categoryId) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("category_id", categoryId);
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(FeedSyncWorker.class);
        builder.b.g = new Data(values);
        // Category 3 gets the tags tag_feed_refresh_work3 and tag_feed_refresh_work, under the
        // name feed_refresh_work3; the shared tag is the one the constructor watches.
        builder.c.add("tag_feed_refresh_work" + categoryId);
        builder.c.add("tag_feed_refresh_work");
        workManager.a("feed_refresh_work" + categoryId, 1, builder.b()).a();
    }
}
