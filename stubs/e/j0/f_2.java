// Stand-in for AndroidX WorkManager Data; d() checks the value types and serialises it.
package e.j0;

import android.os.Parcel;

import java.util.*;

public final class f_2 {
    static final List<Class<?>> TYPES = Arrays.asList(String.class, Boolean.class, Byte.class, Integer.class,
            Long.class, Float.class, Double.class, boolean.class, byte.class, int.class, long.class, float.class,
            double.class);
    public final HashMap<String, Object> values;

    public f_2(Map<String, ?> map) {
        values = new HashMap<>(map);
    }

    public static byte[] d(f_2 data) {
        for (Map.Entry<String, Object> e : data.values.entrySet()) {
            Class<?> type = e.getValue() == null ? String.class : e.getValue().getClass();
            if (!TYPES.contains(type.isArray() ? type.getComponentType() : type))
                throw new IllegalStateException("Unsupported value for key " + e.getKey() + ": " + type);
        }
        Parcel parcel = Parcel.obtain();
        parcel.writeMap(data.values);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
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
