package app.viewmodel;

// SKELETON: replace with the real class.
public final class PositionUpdateTask implements Runnable {
    public PositionUpdateTask(app.feed.reader.viewmodel.EntryListViewModel viewModel, int entryId) {
    }

    @Override
    public void run() {
    }
}
