// Stand-in for AndroidX ViewModelProvider.OnRequeryFactory.
package e.s;

public interface h0 {
    void b(c0 model);
}
