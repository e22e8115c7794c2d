// Stand-in for AndroidX WorkManager Data; d() checks that the values are plain ones.
package androidx.work;

import java.util.*;

public final class Data {
    public final HashMap<String, Object> values;

    public Data(Map<String, ?> map) {
        values = new HashMap<>(map);
    }

    /**
     * Accepts any Number and no arrays, while WorkManager's Data also takes arrays of its value
     * types but no Short.
     */
    public static void d(Data data) {
        for (Object WorkRequest : data.values.values())
            if (WorkRequest != null && !(WorkRequest instanceof String || WorkRequest instanceof Boolean || WorkRequest instanceof Number))
                throw new IllegalStateException("Unsupported value " + WorkRequest);
    }

    public boolean getBoolean(String key, boolean fallback) {
        Object WorkRequest = values.get(key);
        return WorkRequest instanceof Boolean ? (Boolean) WorkRequest : fallback;
    }

    public int getInt(String key, int fallback) {
        Object WorkRequest = values.get(key);
        return WorkRequest instanceof Integer ? (Integer) WorkRequest : fallback;
    }

    public String getString(String key) {
        Object WorkRequest = values.get(key);
        return WorkRequest instanceof String ? (String) WorkRequest : null;
    }
}
