/*
 * Runs the YouTube section against a YoutubeApiServer that serves src/test/resources/youtube.json.
 * The server starts per test on a free port; setUp writes its URLs and a key to preferences, and
 * tearDown stops it. block() and the Gate worker hold WorkManager's work thread: the worker waits
 * on the static semaphore until a test calls gate.release(). Work queued after it therefore stays
 * pending, and loading states can be asserted. The tests cover tab setup behind the terms dialog,
 * type management, paging, refresh, playback, sharing, scroll restore and search.
 */
package com.online.media;

import android.app.AlertDialog;
import android.content.*;
import android.view.*;

import androidx.work.*;

import com.online.media.ui.activities.*;
import com.online.media.ui.fragments.YoutubeSearchFragment;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Semaphore;

import app.feed.core.data.AppPreferences;
import app.feed.ui.*;
import youtube.server.YoutubeApiServer;

import static com.online.media.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class YoutubeTest {
    /**
     * Starts with no permits, so each Gate waits for one release; it is static because WorkManager
     * builds the worker, not the test.
     */
    static final Semaphore gate = new Semaphore(0);
    final Context app = RuntimeEnvironment.getApplication();
    YoutubeApiServer server;

    /** Holds the work thread until released: work queued after it stays unfinished. */
    public static class Gate extends Worker {
        public Gate(Context c, Data in) { super(c, in); }
        /**
         * Uninterruptible, so only a release ends the wait.
         */
        @Override public boolean doWork() { gate.acquireUninterruptibly(); return true; }
    }

    static void block() { WorkManager.b().enqueue(new OneTimeWorkRequest.Builder(Gate.class).b()); }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, which port() reads back.
        server = YoutubeApiServer.start(0, new File("src/test/resources/youtube.json"));
        String url = "http://127.0.0.1:" + server.port() + "/";
        prefs().edit().putString("youtube_base_url", url)
                .putString("youtube_types_url", url + "types").putString("youtube_api_key", "test-key").commit();
    }

    @After
    public void tearDown() { server.stop(); }

    @Test
    public void tabsWaitForTheTermsThenFollowTheShownTypes() {
        MainActivity a = startMain().get();
        String types = prefs().getString("youtube_types_url", "");
        prefs().edit().putString("youtube_types_url", types + "-down").commit(); // no type list at the first open
        select(a, R.id.nav_youtube);
        // The default true keeps the wait going until the flag is stored as false.
        waitFor(() -> !prefs().getBoolean("is_youtube_types_updated", true));
        prefs().edit().putString("youtube_types_url", types).commit(); // the next open syncs them
        select(a, R.id.nav_youtube);
        YoutubeTabsFragment tabs = (YoutubeTabsFragment) a.content;
        assertEquals(Arrays.asList(tabs), ((com.google.android.material.tabs.TabLayout) a.findViewById(R.id.tabs)).L);
        // The terms dialog opened with the section, kept here to accept it later.
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        waitFor(() -> ((MyApplication) app).getAppContainer().loadYoutubeTypes().size() == 3);
        // Advances the main clock 3 s; before the terms are accepted, the first tab stays empty
        // and search stays hidden.
        idle(3);
        assertTrue(tabs.pagerAdapter.fragments.get(0) instanceof EmptyTabFragment);
        assertFalse(shadowOf(a).getOptionsMenu().findItem(R.id.action_search).isVisible());

        terms.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(1);
        waitFor(() -> tabs.pagerAdapter.titles.equals(Arrays.asList("Talks", "News", "Old")));
        assertTrue(shadowOf(a).getOptionsMenu().findItem(R.id.action_search).isVisible());

        select(a, R.id.menu_player_options);
        // Choosing row 1 stores player mode "1".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("1", AppPreferences.getYoutubePlayerMode(a));

        select(a, R.id.menu_preference);
        Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
        YoutubeTypeManagerActivity manager = Robolectric.buildActivity(YoutubeTypeManagerActivity.class, intent).setup().get();
        // The third child of the first child of the content root's first child is clicked next;
        // the titles checked below then lose Old.
        ViewGroup root = manager.findViewById(android.R.id.content);
        ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(2).performClick();
        manager.finish();
        // Hands the manager's result code back to MainActivity as if the manager had returned.
        shadowOf(a).receiveResult(intent, shadowOf(manager).getResultCode(), null);
        waitFor(() -> tabs.pagerAdapter.titles.equals(Arrays.asList("Talks", "News")));
    }

    @Test
    public void tabListsPagesRefreshesPlaysAndShares() throws Exception {
        // Terms are accepted up front, so the tabs load pages without the dialog.
        AppPreferences.setPolicyAccepted(app, true);
        var controller = startMain();
        MainActivity a = controller.get();
        a.showSection(MainActivity.POSITION_YOUTUBE);
        YoutubeTabsFragment tabs = (YoutubeTabsFragment) a.content;
        // the first page, then the end of the list, scrolled to, loads the next one
        waitFor(() -> tabs.pagerAdapter.fragments.get(0) instanceof YoutubeVideosFragment);
        YoutubeVideosFragment talks = (YoutubeVideosFragment) tabs.pagerAdapter.fragments.get(0);
        waitFor(() -> talks.adapter.getItemCount() >= 5);
        talks.videoList.m0(4);
        waitFor(() -> talks.adapter.getItemCount() == 6);

        // a refresh stores the first page again, with the token of the second
        talks.swipeRefresh.performRefresh();
        // Polls off the main looper, up to 500 times 10 ms, until the stored page token for type 1
        // is "5".
        for (int i = 0; i < 500 && !AppPreferences.getPageToken(app, 1).equals("5"); i++) Thread.sleep(10);
        // Held here, the load after the refresh stays pending, so 5 items and the load-more bar
        // show.
        block();
        waitFor(() -> talks.loadMoreBar.getVisibility() == View.VISIBLE);
        assertEquals(5, talks.adapter.getItemCount());
        assertFalse(talks.swipeRefresh.isRefreshing());
        gate.release();
        waitFor(() -> talks.loadMoreBar.getVisibility() == View.GONE && talks.adapter.getItemCount() == 6);

        View row = ((ViewGroup) talks.videoList.getChildAt(0)).getChildAt(0);
        row.performClick();
        Intent played = shadowOf(a).getNextStartedActivity();
        // In the default mode a row opens the watch URL in the YouTube app package; mode "1"
        // leaves the package unset.
        assertEquals("https://www.youtube.com/watch?v=" + talks.adapter.differ.b(0).videoId, played.getDataString());
        assertEquals("com.google.android.youtube", played.getPackage());
        AppPreferences.setYoutubePlayerMode(app, "1");
        row.performClick();
        assertNull(shadowOf(a).getNextStartedActivity().getPackage());

        select(a, R.id.menu_open_on_youtube);
        assertEquals("https://www.youtube.com/playlist?list=PL1", shadowOf(a).getNextStartedActivity().getDataString());
        select(a, R.id.menu_share);
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("share_fragment") != null);

        // the scroll position is stored per type with the state and restored on start
        idle(1); // the restore posted at resume has run
        talks.videoList.m0(3);
        waitFor(() -> talks.videoList.getScrollY() > 0);
        controller.recreate();
        // Position 3 is stored under scrolled_position1 before the new activity is made.
        assertEquals(3, prefs().getInt("scrolled_position1", -1));
        YoutubeTabsFragment again = (YoutubeTabsFragment) controller.get().content;
        waitFor(() -> again.pagerAdapter.fragments.get(0) instanceof YoutubeVideosFragment v
                && ((androidx.recyclerview.widget.LinearLayoutManager) v.videoList.getLayoutManager()).j1() == 3);
    }

    @Test
    public void searchShowsProgressThenResults() {
        YoutubeSearchActivity a = Robolectric.setupActivity(YoutubeSearchActivity.class);
        YoutubeSearchFragment search = (YoutubeSearchFragment) a.getSupportFragmentManager().findFragmentByTag("search");
        // Held before the query, so the search stays loading long enough for the progress bar to
        // show.
        block();
        search.searchView.setQuery("news", true);
        waitFor(() -> search.progressBar.getVisibility() == View.VISIBLE);
        gate.release();
        waitFor(() -> search.progressBar.getVisibility() == View.GONE && search.adapter.getItemCount() == 1);
        assertEquals("n1", search.adapter.differ.b(0).videoId);
    }
}
