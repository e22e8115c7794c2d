// Stand-in for AndroidX ContextCompat (shortened names).
package e.j.c;

import android.content.Context;

public class a {
    /** The colour of a resource for the context's theme. */
    public static int b(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
