// Stand-in for the dynamic-links service entry (shortened names as the app was built against).
package c.d.d.f;

public class b {
    private static final b INSTANCE = new b();
    private static volatile String apiKey;

    /** The app passes its API key (a settings string) at start. */
    public static void initialize(String key) { apiKey = key; }
    public static b c() { return INSTANCE; }

    /** A new link builder. */
    public a a() { return new a(apiKey); }
}
