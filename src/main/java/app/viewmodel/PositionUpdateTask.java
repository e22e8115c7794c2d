/*
 * Runnable that reloads one entry by id and passes it, as a one-item list, to
 * container.markEntries with the value 0. Only the view model's container is kept, not the view
 * model.
 */
package app.viewmodel;

import java.util.Collections;

import app.feed.core.data.AppContainer;
import app.feed.reader.viewmodel.EntryListViewModel;

public final class PositionUpdateTask implements Runnable {
    private final AppContainer container;
    private final int entryId;

    public PositionUpdateTask(EntryListViewModel viewModel, int entryId) {
        container = viewModel.container;
        this.entryId = entryId;
    }

    @Override
    public void run() {
        container.markEntries(0, Collections.singletonList(container.database.entryDao().getEntry(entryId)));
    }
}
