// Stand-in for the Task success listener (shortened names as the app was built against).
package c.d.b.b.m;

public interface e_2<T> {
    void a(T result);
}
