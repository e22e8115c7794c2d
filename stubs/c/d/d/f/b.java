// Stand-in for the dynamic-links service entry.
package c.d.d.f;

public class b {
    private static final b INSTANCE = new b();
    private static volatile String apiKey;

    public static void initialize(String key) { apiKey = key; }
    public static b c() { return INSTANCE; }

    public a a() { return new a(apiKey); }
}
