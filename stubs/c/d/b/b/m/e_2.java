// Stand-in for the Task success listener.
package c.d.b.b.m;

public interface e_2<T> {
    void a(T result);
}
