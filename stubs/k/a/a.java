// Stand-in for the logging library.
package k.a;

import android.util.Log;

public final class a {
    private static final String TAG = "App";

    public static void a(String format, Object... args) { Log.d(TAG, format(format, args)); }

    public static void c(String format, Object... args) { Log.i(TAG, format(format, args)); }

    private static String format(String format, Object[] args) {
        return args == null || args.length == 0 ? format : String.format(format, args);
    }
}
