// Stand-in for the Task's success-listener wrapper.
package c.d.b.b.m;

import java.util.concurrent.Executor;

public class q<T> implements z.TaskListener<T> {
    private final Executor executor;
    private final e_2<T> listener;

    public q(Executor executor, e_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override public void a(z<T> task) { if (task.exception == null) executor.execute(() -> listener.a(task.result)); }
}
