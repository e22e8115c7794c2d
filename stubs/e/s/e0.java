// Stand-in for AndroidX ViewModelProvider.Factory.
package e.s;

public interface e0 {
    <T extends c0> T a(Class<T> modelClass);
}
