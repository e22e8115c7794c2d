// Stand-in for the Task's success-listener wrapper.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class OnSuccessCompletionListener<T> implements Task.TaskListener<T> {
    private final Executor executor;
    private final OnSuccessListener<T> listener;

    public OnSuccessCompletionListener(Executor executor, OnSuccessListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override public void a(Task<T> task) { if (task.exception == null) executor.execute(() -> listener.a(task.result)); }
}
