// Stand-in for AndroidX Observer (shortened names).
package e.s;

public interface u<T> {
    void a(T value);
}
