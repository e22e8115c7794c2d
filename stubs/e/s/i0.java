// Stand-in for AndroidX ViewModelStore.
package e.s;

import java.util.HashMap;

public class i0 {
    public final HashMap<String, c0> a = new HashMap<>();

    public void clear() {
        for (c0 model : a.values()) model.a();
        a.clear();
    }
}
