/*
 * For each feed of the category, resolves its URL, adds the search parameter when searching,
 * downloads it and passes the stream to parse. parse walks the item elements with a pull parser
 * and inserts each item that has a link. A failure is reported per feed and does not stop the
 * loop. The result is true when at least one feed was fetched; only then, and only outside
 * searches, is the category's refreshed flag set.
 */
package com.online.media.service;

import android.content.Context;
import android.util.Xml;

import androidx.work.*;

import com.online.media.MyApplication;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.*;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.feed.core.data.*;
import app.feed.core.data.model.Feed;
import app.feed.reader.data.model.Entry;

/** Downloads the RSS feeds of a category (a search: of all feeds) and stores new entries. */
public class FeedSyncWorker extends Worker {
    public FeedSyncWorker(Context context, Data input) {
        super(context, input);
    }

    @Override
    public boolean doWork() {
        Context context = getApplicationContext();
        AppDatabase db = ((MyApplication) context).getAppContainer().database;
        boolean search = getInputData().getBoolean("is_search", false);
        // Searches always read the feeds of category 1, whatever category_id holds.
        int categoryId = search ? 1 : getInputData().getInt("category_id", 1);
        boolean fetched = false;
        for (Feed feed : db.feedDao().getFeeds(categoryId)) {
            // A URL that starts with a scheme followed by a colon is used as it is. Any other is
            // prefixed with the base URL from the preferences, e.g. rss/news.xml becomes that base
            // followed by rss/news.xml.
            String url = feed.url.matches("[a-zA-Z][a-zA-Z0-9+.-]*:.*") ? feed.url : AppPreferences.getFeedBaseUrl(context) + feed.url;
            try {
                if (search)
                    url += (url.contains("?") ? "&" : "?") + "s=" + URLEncoder.encode(getInputData().getString("search_query"), "UTF-8");
                // try-with-resources closes the stream even when parsing throws.
                try (InputStream in = new URL(url).openStream()) {
                    parse(in, feed.id, db.entryDao());
                }
                // Set only after a full parse, so a feed that fails partway counts as not fetched,
                // although entries inserted before the failure stay stored.
                fetched = true;
            } catch (Exception e) {
                // Any exception is caught here and passed to k.a.a.a along with the URL, and the
                // loop moves on to the next feed.
                k.a.a.a("Feed %s not fetched: %s", url, e);
            }
        }
        if (fetched && !search)
            AppPreferences.prefs(context).edit().putBoolean("is_category_refreshed_" + categoryId, true).apply();
        // false when no feed was fetched, which includes a category that has no feeds.
        return fetched;
    }

    /**
     * Builds one Entry per item element, filling its fields from child tags until the closing item
     * tag. Tags outside an item are skipped because entry is null there.
     */
    static void parse(InputStream in, int feedId, EntryDao dao) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, null);
        Entry entry = null;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String name = parser.getName();
            if (event == XmlPullParser.START_TAG && "item".equals(name)) {
                entry = new Entry();
                entry.feedId = feedId;
                // The date defaults to the download time, and a parsable pubDate replaces it.
                entry.date = System.currentTimeMillis();
            } else if (event == XmlPullParser.START_TAG && entry != null) {
                if ("enclosure".equals(name) || name.startsWith("media:")) {
                    // The first non-null url attribute on an enclosure or media: tag becomes the
                    // image; later ones are ignored.
                    if (entry.imageUrl == null) entry.imageUrl = parser.getAttributeValue(null, "url");
                } else if ("title".equals(name)) {
                    // nextText reads the element's text and leaves the parser on its end tag.
                    entry.title = parser.nextText().trim();
                } else if ("link".equals(name)) {
                    entry.link = parser.nextText().trim();
                } else if ("description".equals(name)) {
                    entry.description = parser.nextText().trim();
                } else if ("pubDate".equals(name)) {
                    try {
                        // Locale.US makes the English day and month names parse on any device
                        // locale; a date that fails to parse keeps the download time.
                        entry.date = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).parse(parser.nextText().trim()).getTime();
                    } catch (Exception ignored) {
                    }
                }
            } else if (event == XmlPullParser.END_TAG && "item".equals(name) && entry != null) {
                // Items without a link are not inserted; resetting entry makes later tags outside
                // an item be skipped.
                if (entry.link != null) dao.insert(entry);
                entry = null;
            }
        }
    }
}
