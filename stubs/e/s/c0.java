// Stand-in for AndroidX ViewModel; a() runs when it is cleared.
package e.s;

public abstract class c0 {
    public void a() {
    }
}
