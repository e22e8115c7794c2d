// Stand-in for the remote-config service (shortened names as the app was built against): values in a map that only
// a test's or run's own put() fills; an unset key gives false / "" as the real service does.
package c.d.d.j;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class a {
    private static final a INSTANCE = new a();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public static a d() { return INSTANCE; }

    /** Boolean value. */
    public boolean b(String key) {
        Object v = values.get(key);
        return v != null && Boolean.parseBoolean(v.toString());
    }

    /** String value. */
    public String f(String key) {
        Object v = values.get(key);
        return v == null ? "" : v.toString();
    }

    public void put(String key, Object value) {
        if (value == null) values.remove(key);
        else values.put(key, value);
    }
}
