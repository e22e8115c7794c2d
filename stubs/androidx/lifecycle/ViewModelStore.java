// Stand-in for AndroidX ViewModelStore.
package androidx.lifecycle;

import java.util.HashMap;

public class ViewModelStore {
    /**
     * Public here, while AndroidX keeps this map private behind put and get.
     */
    public final HashMap<String, ViewModel> a = new HashMap<>();

    public void clear() {
        for (ViewModel model : a.values()) model.a();
        a.clear();
    }
}
