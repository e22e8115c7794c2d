// Stand-in for AndroidX ContextCompat.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static int b(Context context, int colorRes) {
        // Calls Context.getColor directly, which needs API 23; ContextCompat falls back to
        // Resources.getColor on older releases.
        return context.getColor(colorRes);
    }
}
