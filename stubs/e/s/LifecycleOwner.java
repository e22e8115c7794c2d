// Stand-in for AndroidX LifecycleOwner: LiveData delivers only while it is alive.
package e.s;

public interface LifecycleOwner {
    boolean isAlive();
}
