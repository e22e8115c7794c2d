// Stand-in for the Task's failure-listener wrapper.
package c.d.b.b.m;

import java.util.concurrent.Executor;

public class s<T> implements z.TaskListener<T> {
    private final Executor executor;
    private final d_2 listener;

    public s(Executor executor, d_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override public void a(z<T> task) { if (task.exception != null) executor.execute(() -> listener.c(task.exception)); }
}
