// Stand-in for AndroidX LifecycleOwner: LiveData delivers only while it is alive.
package androidx.lifecycle;

public interface LifecycleOwner {
    boolean isAlive();
}
