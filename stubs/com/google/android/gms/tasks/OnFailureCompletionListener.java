// Stand-in for the Task's failure-listener wrapper.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class OnFailureCompletionListener<T> implements Task.TaskListener<T> {
    private final Executor executor;
    private final OnFailureListener listener;

    public OnFailureCompletionListener(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override public void a(Task<T> task) { if (task.exception != null) executor.execute(() -> listener.c(task.exception)); }
}
