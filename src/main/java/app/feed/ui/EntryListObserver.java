package app.feed.ui;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.feed.reader.data.model.Entry;

public final class EntryListObserver implements Observer<PagedList<Entry>> {
    public final FeedFragment fragment;

    public EntryListObserver(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(PagedList<Entry> entries) {
        fragment.entryAdapter.e.f(entries);
    }
}
