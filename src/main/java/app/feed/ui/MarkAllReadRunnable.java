/*
 * Clears the unread flag for either one category or every entry, off the UI thread. It counts
 * unread entries first and builds the matching SQL update together with a display title, then
 * posts both to UnreadCountUpdater on the UI thread. Nothing is posted when the count is zero or
 * the fragment has no activity, and any exception is printed and swallowed.
 */
package app.feed.ui;

import com.online.media.MyApplication;
import com.online.media.R;

import app.feed.core.AppConfig;
import app.feed.core.data.AppContainer;

public final class MarkAllReadRunnable implements Runnable {

    public final FeedFragment fragment;

    @Override
    public final void run() {
        final FeedFragment fragment1 = fragment;
        try {
            if (fragment1.q() != null) {
                final AppContainer container = ((MyApplication) fragment1.q().getApplicationContext())
                        .getAppContainer();
                String tag = AppConfig.getDefaultTitle();
                final int position = fragment1.position;
                final int feedId = fragment1.categoryId;
                int count;
                e.c0.a.a query;
                // A categoryId above 1 means a single category: the title comes from its row, and
                // the update only touches entries whose feed has that category_id in table tz,
                // bound through the ? parameter.
                if (feedId > 1) {
                    tag = container.database.categoryDao().getCategory(feedId).title;
                    count = container.database.entryDao().countUnreadByCategory(fragment1.categoryId);
                    final StringBuilder builder = new StringBuilder()
                            .append("UPDATE entries SET is_unread = 0");
                    builder.append(" WHERE feed_id IN (SELECT id FROM tz WHERE category_id = ?)");
                    query = new e.c0.a.a(builder.toString(), new Object[]{fragment1.categoryId});
                } else {
                    // Otherwise the title follows position (1 all items, 2 bookmarks, any other
                    // keeps the default), and the update covers every entry.
                    if (1 == position) {
                        tag = fragment1.M(R.string.nav_drawer_all_items);
                    } else if (2 == position) {
                        tag = fragment1.M(R.string.nav_drawer_bookmarks);
                    }
                    count = container.database.entryDao().countUnread();
                    query = new e.c0.a.a("UPDATE entries SET is_unread = 0");
                }
                // q() is checked again because the activity may have gone while the queries ran.
                if (count > 0 && fragment1.q() != null) {
                    final e.c0.a.a query1 = query;
                    final String tag1 = tag;
                    fragment1.q().runOnUiThread(new UnreadCountUpdater(fragment1, tag1, container, query1));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MarkAllReadRunnable(final FeedFragment fragment1) {
        this.fragment = fragment1;
    }
}
