package com.online.media;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.Arrays;
import java.util.stream.Collectors;

import app.feed.core.data.*;
import app.feed.reader.data.model.Entry;

import static org.junit.Assert.assertEquals;

/** Issue 4: the data rules the feed jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {
    final AppContainer container = ((MyApplication) RuntimeEnvironment.getApplication()).getAppContainer();
    final EntryDao dao = container.database.entryDao();

    Entry add(int feedId, String title, long date) {
        Entry entry = new Entry();
        entry.feedId = feedId;
        entry.title = entry.link = title;
        entry.date = date;
        entry.id = dao.insert(entry);
        return entry;
    }

    String list(int categoryId, boolean bookmarks, boolean unread, boolean byDate, String query) {
        return dao.getEntries(categoryId, bookmarks, unread, byDate, query).stream().map(e -> e.title).collect(Collectors.joining(","));
    }

    @Test
    public void seedAndReadStateByCategoryAndForAll() {
        assertEquals("Tech", container.database.categoryDao().getCategory(3).title);
        assertEquals("All", container.database.categoryDao().getAll().get(0).title);
        assertEquals(2, container.database.feedDao().getFeeds(1).size());
        assertEquals("news.xml", container.database.feedDao().getFeeds(2).get(0).url);
        Entry a = add(1, "a", 1), b = add(1, "b", 2);
        add(2, "c", 3);
        assertEquals(-1, add(2, "a", 4).id);
        assertEquals(2, dao.countUnreadByCategory(2));
        container.markEntries(0, Arrays.asList(a, b));
        assertEquals(0, dao.countUnreadByCategory(2));
        assertEquals(1, dao.countUnreadByCategory(3));
        container.markEntries(1, Arrays.asList(a));
        assertEquals(2, dao.countUnread());
    }

    @Test
    public void bookmarksUnreadFilterAndSortOrder() {
        Entry zeta = add(1, "zeta", 3000), mid = add(2, "mid", 2000);
        add(1, "alpha", 1000);
        assertEquals("zeta,mid,alpha", list(1, false, false, true, null));
        assertEquals("alpha,mid,zeta", list(1, false, false, false, null));
        assertEquals("zeta,alpha", list(2, false, false, true, null));
        assertEquals("zeta", list(1, false, false, true, "et"));
        container.markEntries(0, Arrays.asList(zeta));
        assertEquals("mid,alpha", list(1, false, true, true, null));
        container.setEntriesState(1, Arrays.asList(mid));
        assertEquals(1, dao.getEntryStatus(mid.id).state);
        assertEquals("mid", list(1, true, false, true, null));
        assertEquals("", list(2, true, false, true, null));
        container.setEntriesState(0, Arrays.asList(mid));
        assertEquals(0, dao.getEntryStatus(mid.id).state);
    }
}
