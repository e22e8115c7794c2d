package app.feed.ui;

import app.feed.reader.data.model.Entry;

public final class EntryListObserver implements e.s.u<e.x.x<Entry>> {
    public final FeedFragment fragment;

    public EntryListObserver(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(e.x.x<Entry> entries) {
        fragment.entryAdapter.e.f(entries);
    }
}
