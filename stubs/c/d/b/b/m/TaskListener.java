// Stand-in for the Task's listener-wrapper base: told once the task is complete.
package c.d.b.b.m;

public interface TaskListener<T> {
    void a(z<T> task);
}
