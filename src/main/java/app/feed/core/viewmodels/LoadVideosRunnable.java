/*
 * Shows a type's stored videos, or requests a network fetch when none are stored. The constructor
 * writes isChannel and uniqueId onto the shared view model right away, before run, so fetch can
 * use them.
 */
package app.feed.core.viewmodels;

public final class LoadVideosRunnable implements Runnable {
    final YoutubeVideosViewModel viewModel;
    final int typeId;

    public LoadVideosRunnable(YoutubeVideosViewModel viewModel, boolean isChannel, int typeId, String uniqueId) {
        this.viewModel = viewModel;
        this.typeId = typeId;
        viewModel.isChannel = isChannel;
        viewModel.uniqueId = uniqueId;
    }

    @Override
    public void run() {
        // post returns false when the stored list is empty, and only then is a refresh fetch
        // requested.
        if (!viewModel.post(typeId)) viewModel.fetch(typeId, true, null);
    }
}
