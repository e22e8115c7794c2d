// Stand-in for the Play-services Task.
package c.d.b.b.m;

import android.app.Activity;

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

    /** The base of the success and failure listener wrappers. */
    public interface TaskListener<T> {
        void a(z<T> task);
    }

    public static class Listeners<T> extends ConcurrentLinkedQueue<TaskListener<T>> {
        public void b(TaskListener<T> l) { add(l); }
    }

    /** Ties listeners to an activity's lifecycle; nothing here ends it early, so it keeps none. */
    public static class a {
        public static a f(Activity activity) { return new a(); }
        public void g(TaskListener<?> l) { }
    }
}
