package app.feed.core.viewmodels;

// SKELETON: replace with the real class.
public class YoutubeVideosViewModel extends e.s.c0 {
    public app.feed.core.AppExecutors executors;
    public e.s.LiveData<e.x.x<app.feed.core.data.model.Video>> itemResultLiveData = new e.s.LiveData<>();
    public e.j0.u workManager;

    public YoutubeVideosViewModel(android.app.Application application) {
    }
}
