// Stand-in for AndroidX ViewModel (shortened names); a() runs when it is cleared.
package e.s;

public abstract class c0 {
    public void a() {
    }
}
