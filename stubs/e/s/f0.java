// Stand-in for AndroidX ViewModelProvider.KeyedFactory.
package e.s;

public abstract class f0 implements e0 {
    public abstract <T extends c0> T c(String key, Class<T> modelClass);
}
