// Stand-in for the Task executors: a runs on the main thread.
package com.google.android.gms.tasks;

import android.os.*;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}
