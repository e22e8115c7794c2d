/*
 * Runs MainActivity under Robolectric against RSS feeds served by a local HTTP server. It checks
 * refresh, tabs, mark-all-read, search, sorting, layout and unread toggles, bookmarks and
 * scroll-to-top. Tests change the feeds map to bring in new items, then wait on what the screen
 * shows, using shown to gather visible text and bold as the unread marker.
 */
package com.online.media;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.*;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.online.media.ui.activities.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import app.feed.core.data.AppContainer;
import app.feed.reader.data.model.Entry;
import app.feed.ui.*;

import static com.online.media.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The feed jobs, tried from MainActivity with the feeds served on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {
    /**
     * Maps a path to its RSS body; it is concurrent because the server thread reads it while tests
     * replace feeds.
     */
    final Map<String, String> feeds = new ConcurrentHashMap<>();
    final AppContainer container = ((MyApplication) RuntimeEnvironment.getApplication()).getAppContainer();
    HttpServer server;
    org.robolectric.android.controller.ActivityController<MainActivity> app;

    static String rss(String... items) {
        return "<rss><channel>" + String.join("", items) + "</channel></rss>";
    }

    static String item(String title, int day) {
        // day is placed after a fixed 0, so it must be a single digit.
        return "<item><title>" + title + "</title><link>http://h/" + title + "</link><description>About " + title
                + "</description><pubDate>Mon, 0" + day + " Jan 2024 10:00:00 +0000</pubDate></item>";
    }

    @Before
    public void serve() throws Exception {
        feeds.put("/news.xml", rss(item("Mars landing", 3), item("Budget vote", 2)));
        feeds.put("/tech.xml", rss(item("New phone", 1)));
        // Port 0 lets the system pick a free port, which is read back below for feed_base_url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> { // a search ?s=q finds "Found q<path>"
            String q = x.getRequestURI().getQuery(), path = x.getRequestURI().getPath();
            // A query such as s=venus on /news.xml loses its two-character prefix and returns one
            // item titled "Found venus/news.xml". Without a query, the stored feed for the path is
            // served.
            byte[] body = (q == null ? feeds.get(path) : rss(item("Found " + q.substring(2) + path, 4))).getBytes();
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.start();
        prefs().edit()
                .putString("feed_base_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
    }

    @After
    public void stop() {
        // The flags go back to null so the next test starts from unset values.
        c.d.d.j.a.d().put("is_show_feed_categories", null);
        c.d.d.j.a.d().put("is_wordpress_json", null);
        server.stop(0);
    }

    EntryListFragment2 start(boolean categories) {
        c.d.d.j.a.d().put("is_show_feed_categories", categories);
        app = Robolectric.buildActivity(MainActivity.class).setup();
        // The default section is 1, so the content fragment is the all-items entry list.
        return (EntryListFragment2) app.get().content;
    }

    static FeedFragment page(EntryListFragment2 list, int i, String text) {
        waitFor(() -> list.adapter.fragments.get(i) instanceof FeedFragment);
        FeedFragment page = (FeedFragment) list.adapter.fragments.get(i);
        // With the text "", this only waits for the refresh to finish.
        waitFor(() -> shown(page.M).contains(text) && !page.swipeRefresh.isRefreshing());
        return page;
    }

    static String shown(View v) {
        // Hidden views and everything under them add nothing; each visible TextView adds its text
        // and a newline.
        String text = v.isShown() && v instanceof TextView ? ((TextView) v).getText() + "\n" : "";
        for (int i = 0; v.isShown() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            text += shown(((ViewGroup) v).getChildAt(i));
        return text;
    }

    static TextView firstTitle(FeedFragment page) {
        // Returns the first title view found in the list.
        return page.entryList.findViewById(R.id.title);
    }

    static boolean bold(FeedFragment page) {
        Typeface typeface = firstTitle(page).getTypeface();
        return typeface != null && typeface.getStyle() == Typeface.BOLD;
    }

    void select(int id) {
        TestUtil.select(app.get(), id);
    }

    @Test
    public void tabsRefreshAndMarkAllRead() throws Exception {
        // a launch after one that refreshed refreshes again at start-up
        prefs().edit().putBoolean("is_category_refreshed_1", true).commit();
        RuntimeEnvironment.getApplication().onCreate();
        EntryListFragment2 list = start(true);
        // With categories on, three tabs appear.
        waitFor(() -> list.tabLayout.getTabCount() == 3);
        assertTrue(list.tabLayout.isShown());
        FeedFragment all = page(list, 0, "New phone");
        assertTrue(shown(all.M).contains("Mars landing\n"));
        assertTrue(prefs().getBoolean("is_category_refreshed_1", false));
        feeds.put("/news.xml", rss(item("Storm warning", 5)));
        all.swipeRefresh.performRefresh();
        page(list, 0, "Storm warning");
        // The three items from the first fetch plus Storm warning make 4.
        assertEquals(4, container.database.entryDao().countUnread()); // none stored twice

        list.tabLayout.getTabAt(1).select();
        FeedFragment news = page(list, 1, "Storm warning");
        assertFalse(shown(news.M).contains("New phone"));
        assertTrue(bold(news));
        select(R.id.action_mark_all_as_read);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The question names the selected tab's category.
        assertEquals("Mark all entries in News as read?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !bold(news) && !bold(all)); // every page of the list
        // Only New phone, from the other feed, stays unread.
        assertEquals(1, container.database.entryDao().countUnread());
        select(R.id.action_mark_all_as_read); // none unread: no question
        // The sleep and idle give any dialog time to appear, and the latest dialog must still be
        // the earlier one.
        Thread.sleep(500);
        idle();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());

        list.tabLayout.getTabAt(2).select();
        app.recreate();
        EntryListFragment2 again = (EntryListFragment2) app.get().content;
        // After recreation the list rebuilds its tabs and restores tab 2.
        waitFor(() -> again.tabLayout.getTabCount() == 3 && again.viewPager.getCurrentItem() == 2);
    }

    @Test
    public void searchFiltersLocallyOrAsksTheSites() {
        FeedFragment all = page(start(false), 0, "Mars landing");
        SearchView search = (SearchView) shadowOf(app.get()).getOptionsMenu().findItem(R.id.action_search).getActionView();
        // Surrounding spaces and letter case do not stop " mars " from matching "Mars landing".
        search.setQuery(" mars ", false);
        waitFor(() -> !shown(all.M).contains("Budget vote"));
        assertTrue(shown(all.M).contains("Mars landing"));
        c.d.d.j.a.d().put("is_wordpress_json", true);
        search.setQuery("venus", false);
        // With is_wordpress_json set, the query goes to the server once per feed path.
        waitFor(() -> shown(all.M).contains("Found venus/news.xml") && shown(all.M).contains("Found venus/tech.xml"));
    }

    @Test
    public void openRefreshItemTogglesAndBookmarks() {
        EntryListFragment2 list = start(false);
        FeedFragment all = page(list, 0, "New phone");
        assertFalse(list.tabLayout.isShown());
        ((View) firstTitle(all).getParent()).performClick();
        assertEquals("Mars landing", all.currentEntry.title);
        var opened = shadowOf(app.get()).getNextStartedActivityForResult();
        // The entry opens for a result with request code 101, with the list's position and
        // category in the extras.
        assertEquals(101, opened.requestCode);
        assertEquals("com.online.media.ui.activities.EntryDetailsActivity", opened.intent.getComponent().getClassName());
        assertEquals(all.currentEntry.id, opened.intent.getIntExtra("entry_id", -1));
        assertEquals(1, opened.intent.getIntExtra("position", -1));
        assertEquals(1, opened.intent.getIntExtra("category_id", -1));
        // -1 is RESULT_OK, and after it the list opens the same entry again.
        shadowOf(app.get()).receiveResult(opened.intent, -1, null);
        idle(1);
        assertEquals(all.currentEntry.id, shadowOf(app.get()).getNextStartedActivityForResult().intent.getIntExtra("entry_id", -1));

        feeds.put("/tech.xml", rss(item("Chip shortage", 6)));
        select(R.id.menu_refresh);
        page(list, 0, "Chip shortage");
        select(R.id.action_sort_by_date);
        // Sorting by date changes the first row to Budget vote.
        waitFor(() -> firstTitle(all).getText().toString().equals("Budget vote"));
        assertTrue(shown(all.M).contains("About Budget vote"));
        select(R.id.action_toggle_layout);
        // The toggled layout hides the descriptions.
        assertFalse(shown(all.M).contains("About"));
        // Marking goes straight through the container, outside the list's own actions, and shows
        // only after resume.
        container.markEntries(0, Collections.singletonList(all.getEntryAt(0)));
        app.pause().resume(); // the list shows the change when it comes back
        waitFor(() -> !bold(all));
        select(R.id.action_toggle_unread);
        // With only unread entries shown, the now read Budget vote drops out.
        waitFor(() -> !shown(all.M).contains("Budget vote"));
        Entry mars = all.getEntryAt(1);

        select(R.id.nav_bookmarks);
        FeedFragment marks = page((EntryListFragment2) app.get().content, 0, "");
        assertTrue(marks.emptyView.isShown());
        // The bookmarks section starts empty and hides the refresh item.
        assertFalse(shadowOf(app.get()).getOptionsMenu().findItem(R.id.menu_refresh).isVisible());
        container.setEntriesState(1, Collections.singletonList(mars));
        select(R.id.action_sort_by_date);
        // After setEntriesState with 1, re-sorting reloads the list and Mars landing appears.
        page((EntryListFragment2) app.get().content, 0, "Mars landing");
        assertFalse(marks.emptyView.isShown());
    }

    @Test
    public void reselectingTheTabScrollsItsListToTheTop() {
        // Thirty entries make the list long enough to scroll.
        for (int i = 0; i < 30; i++) {
            Entry entry = new Entry();
            entry.feedId = 1;
            entry.title = "Story " + i;
            entry.link = "http://h/story" + i;
            container.database.entryDao().insert(entry);
        }
        EntryListFragment2 list = start(true);
        FeedFragment all = page(list, 0, "Story");
        idle(1); // the scroll to top posted at resume has run
        all.entryList.m0(29);
        // The list must be off the top before tab 0 is selected again.
        waitFor(() -> all.entryList.getScrollY() > 0);
        list.tabLayout.getTabAt(0).select();
        // Selecting the already selected tab brings the list back to the top.
        waitFor(() -> all.entryList.getScrollY() == 0);
    }
}
