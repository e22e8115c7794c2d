// Stand-in for AndroidX ViewModel; a() runs when it is cleared.
package androidx.lifecycle;

public abstract class ViewModel {
    public void a() {
    }
}
