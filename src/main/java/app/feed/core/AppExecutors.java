package app.feed.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    public final Executor background = Executors.newSingleThreadExecutor();
    public final Executor executor = Executors.newFixedThreadPool(3);
    public final Executor mainThread = new Handler(Looper.getMainLooper())::post;
}
