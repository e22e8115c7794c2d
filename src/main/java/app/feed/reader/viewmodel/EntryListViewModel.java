package app.feed.reader.viewmodel;

// SKELETON: replace with the real class.
public class EntryListViewModel extends e.s.c0 {
    public app.feed.core.AppExecutors executors;
    public e.s.LiveData<e.x.x<app.feed.reader.data.model.Entry>> entries = new e.s.LiveData<>();
    public e.j0.u workManager;

    public EntryListViewModel(android.app.Application application) {
    }

    public void loadEntries(android.content.Context context, int position, int categoryId, boolean isSearch, String query) {
    }

    public void refreshCategory(int categoryId) {
    }
}
