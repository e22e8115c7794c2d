// Stand-in for AndroidX WorkManager Data; d() checks that the values are plain ones.
package e.j0;

import java.util.*;

public final class f_2 {
    public final HashMap<String, Object> values;

    public f_2(Map<String, ?> map) {
        values = new HashMap<>(map);
    }

    public static void d(f_2 data) {
        for (Object v : data.values.values())
            if (v != null && !(v instanceof String || v instanceof Boolean || v instanceof Number))
                throw new IllegalStateException("Unsupported value " + v);
    }

    public boolean getBoolean(String key, boolean fallback) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : fallback;
    }

    public int getInt(String key, int fallback) {
        Object v = values.get(key);
        return v instanceof Integer ? (Integer) v : fallback;
    }

    public String getString(String key) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : null;
    }
}
