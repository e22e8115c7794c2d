// Stand-in for AndroidX LifecycleOwner: LiveData delivers to an observer only while its owner is alive.
package e.s;

public interface LifecycleOwner {
    boolean isAlive();
}
