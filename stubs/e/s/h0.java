// Stand-in for AndroidX ViewModelProvider.OnRequeryFactory (shortened names).
package e.s;

public interface h0 {
    void b(c0 model);
}
