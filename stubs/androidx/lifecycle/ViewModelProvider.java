// Stand-in for AndroidX ViewModelProvider's factory types.
package androidx.lifecycle;

public class ViewModelProvider {
    public interface Factory {
        <T extends ViewModel> T a(Class<T> modelClass);
    }

    /**
     * AndroidX's KeyedFactory also extends OnRequeryFactory; here the two types are unrelated.
     */
    public abstract static class KeyedFactory implements Factory {
        public abstract <T extends ViewModel> T c(String key, Class<T> modelClass);
    }

    public interface OnRequeryFactory {
        void b(ViewModel model);
    }
}
