// Stand-in for the remote-config service: values only put() sets; unset gives false / "".
package c.d.d.j;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class a {
    private static final a INSTANCE = new a();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public static a d() { return INSTANCE; }

    public boolean b(String key) { return Boolean.parseBoolean(f(key)); }

    public String f(String key) {
        Object v = values.get(key);
        return v == null ? "" : v.toString();
    }

    /**
     * The library has no such method; here values come only from it, never from a fetch.
     */
    public void put(String key, Object value) {
        if (value == null) values.remove(key);
        else values.put(key, value);
    }
}
