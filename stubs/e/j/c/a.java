// Stand-in for AndroidX ContextCompat.
package e.j.c;

import android.content.Context;

public class a {
    public static int b(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
