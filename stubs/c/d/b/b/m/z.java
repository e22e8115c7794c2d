// Stand-in for the Play-services Task (shortened names as the app was built against): holds a result or an
// exception; b = the listener queue, r() runs each queued listener once when complete.
package c.d.b.b.m;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class z<T> {
    public final Listeners<T> b = new Listeners<>();
    public volatile T result;
    public volatile Exception exception;
    public volatile boolean complete;

    public void complete(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
        complete = true;
        r();
    }

    public void r() { for (TaskListener<T> l; complete && (l = b.poll()) != null; ) l.a(this); }

    public static class Listeners<T> extends ConcurrentLinkedQueue<TaskListener<T>> {
        public void b(TaskListener<T> l) { add(l); }
    }

    /** Listeners tied to an activity. */
    public static class a {
        private static final WeakHashMap<Activity, a> BY_ACTIVITY = new WeakHashMap<>();
        public final List<TaskListener<?>> listeners = new ArrayList<>();

        public static synchronized a f(Activity activity) {
            return BY_ACTIVITY.computeIfAbsent(activity, k -> new a());
        }

        public synchronized void g(TaskListener<?> l) { listeners.add(l); }
    }
}
