// Stand-in for the Task's listener-wrapper base.
package c.d.b.b.m;

public interface TaskListener<T> {
    void a(z<T> task);
}
