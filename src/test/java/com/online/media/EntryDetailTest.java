/*
 * Drives EntryDetailsActivity under Robolectric against the real entry database. It covers paging,
 * the saved position, read marking, bookmarking and archiving, feature flags and font size. Each
 * test seeds four entries through open and waits on the view or database state it expects.
 */
package com.online.media;

import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import androidx.work.*;

import com.online.media.ui.activities.EntryDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

import app.feed.core.data.EntryDao;
import app.feed.reader.viewmodel.EntryListViewModel;
import app.feed.reader.data.model.Entry;
import app.feed.ui.EntryPagerFragment;

import static com.online.media.TestUtil.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EntryDetailTest {
    final EntryDao dao = ((MyApplication) RuntimeEnvironment.getApplication()).getAppContainer().database.entryDao();
    /**
     * Ids of the four seeded entries; ids[3] stays 0 until seeding has run, and open uses that as
     * its guard.
     */
    final int[] ids = new int[4];
    EntryDetailsActivity activity;

    // four entries, newest first, ids[3] of feed 2; opens ids[at] from "all items"
    void open(int at) {
        // The loop runs only on the first open in a test, so later calls reuse the same four rows.
        // Dates 100 down to 97 put entry 0 first.
        for (int n = 0; n < 4 && ids[3] == 0; n++) {
            Entry e = new Entry();
            e.feedId = n == 3 ? 2 : 1;
            e.title = "Title " + n;
            e.description = "<b>Text</b> " + n;
            e.date = 100 - n;
            ids[n] = dao.insert(e);
        }
        activity = Robolectric.buildActivity(EntryDetailsActivity.class, new Intent()
                .putExtra("entry_id", ids[at]).putExtra("position", 1).putExtra("category_id", 1)).setup().get();
        waitFor(() -> page() != null);
    }

    EntryPagerFragment pager() { return (EntryPagerFragment) activity.getSupportFragmentManager().findFragmentByTag("pager"); }

    /**
     * The visible child of the pager is the page shown now, or null before any page is laid out.
     */
    View page() {
        ViewGroup pager = pager().viewPager;
        for (int n = 0; pager != null && n < pager.getChildCount(); n++)
            if (pager.getChildAt(n).getVisibility() == View.VISIBLE) return pager.getChildAt(n);
        return null;
    }

    TextView text(int id) { return page().findViewById(id); }

    @Test
    public void pagesShowPositionSaveItAndMarkRead() {
        open(1);
        assertEquals("Title 1", text(R.id.entryTitle).getText().toString());
        // The stored description has markup, so "<b>Text</b> 1" must show as plain "Text 1".
        assertEquals("Text 1", text(R.id.entryText).getText().toString());
        pager().viewPager.setCurrentItem(2);
        assertEquals("Title 2", text(R.id.entryTitle).getText().toString());
        // Index 2 of four entries is shown one-based as "3/4".
        assertEquals("3/4", activity.getActionBar().getSubtitle());
        assertEquals(2, prefs().getInt("last_position_1", -1));
        waitFor(() -> dao.getEntry(ids[2]).isUnread == 0);
        // Entry 3 was never shown, so it stays unread.
        assertEquals(1, dao.getEntry(ids[3]).isUnread);
    }

    @Test
    public void bookmarkToggleAndArchive() {
        open(2);
        select(activity, R.id.action_bookmark);
        // Bookmarking must make the flagged query find exactly this entry and switch the icon to
        // its on drawable. Archiving then empties that query while the other query still sees
        // three entries.
        waitFor(() -> dao.getEntries(1, true, false, true, null).size() == 1
                && shadowOf(shadowOf(activity).getOptionsMenu().findItem(R.id.action_bookmark).getIcon())
                .getCreatedFromResId() == R.drawable.ic_bookmark_on);
        select(activity, R.id.action_archive);
        waitFor(() -> dao.getEntries(1, true, false, true, null).isEmpty());
        assertEquals(3, dao.getEntries(1, false, false, true, null).size());
    }

    @Test
    public void initializerFollowsFlags() throws Exception {
        // after a finished refresh nothing throws on any thread
        List<Throwable> uncaught = new Vector<>();
        // The handler collects errors from every thread, and comparing with "[]" prints any of
        // them in the failure message.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        // The feed base URL points at a path that does not exist, so the refresh runs without any
        // server.
        prefs().edit()
                .putString("feed_base_url", "file:/nowhere/").commit();
        new EntryListViewModel(RuntimeEnvironment.getApplication()).refreshCategory(1);
        var work = WorkManager.b().c("tag_feed_refresh_work");
        waitFor(() -> work.getValue() != null && work.getValue().get(0).b.a());
        // Both flag values are tried on fresh activities. On gives two related posts, visible
        // social buttons and one native view; off gives none of them.
        for (boolean on : new boolean[]{true, false}) {
            for (String flag : new String[]{"show_entry_detail_social_buttons", "show_entry_detail_horizontal_natives",
                    "is_show_related_post"}) c.d.d.j.a.d().put(flag, on);
            open(2);
            ViewGroup related = page().findViewById(R.id.relatedPostsContainer);
            waitFor(() -> related.getChildCount() == (on ? 2 : 0));
            assertEquals(on ? View.VISIBLE : View.GONE, page().findViewById(R.id.socialButtonsContainer).getVisibility());
            assertEquals(on ? 1 : 0, ((ViewGroup) page().findViewById(R.id.nativesContainer)).getChildCount());
            if (on) {
                related.getChildAt(1).performClick();
                // The second related post opens entry ids[1] in a new activity.
                assertEquals(ids[1], shadowOf(activity).getNextStartedActivity().getIntExtra("entry_id", 0));
            }
        }
        // The pause gives late background errors time to arrive before the handler is removed.
        Thread.sleep(300);
        Thread.setDefaultUncaughtExceptionHandler(null);
        assertEquals("[]", uncaught.toString());
    }

    @Test
    public void fontSizeItemRebuildsOpenPage() {
        open(1);
        // The default text size is 16, and the font size action raises it to 20 on the open page.
        assertEquals(16f, text(R.id.entryText).getTextSize(), 0.1);
        select(activity, R.id.action_font_size);
        waitFor(() -> text(R.id.entryText).getTextSize() == 20f);
    }
}
