/*
 * Observer that forwards each delivered e.x.x of entries to fragment.entryAdapter.e.f, so the feed
 * list follows the observed data.
 */
package app.feed.ui;

import androidx.lifecycle.Observer;

import app.feed.reader.data.model.Entry;

public final class EntryListObserver implements Observer<e.x.x<Entry>> {
    public final FeedFragment fragment;

    public EntryListObserver(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(e.x.x<Entry> entries) {
        fragment.entryAdapter.e.f(entries);
    }
}
