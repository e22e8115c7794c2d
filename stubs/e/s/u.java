// Stand-in for AndroidX Observer.
package e.s;

public interface u<T> {
    void a(T value);
}
