/*
 * Always requests a refresh fetch for one type with no search, using whatever isChannel and
 * uniqueId the view model holds at that moment.
 */
package app.feed.core.viewmodels;

public final class RefreshVideosRunnable implements Runnable {
    final YoutubeVideosViewModel viewModel;
    final int typeId;

    public RefreshVideosRunnable(YoutubeVideosViewModel viewModel, int typeId) {
        this.viewModel = viewModel;
        this.typeId = typeId;
    }

    @Override
    public void run() {
        viewModel.fetch(typeId, true, null);
    }
}
