// Stand-in for AppCompat's AlertParams: d = title, r = custom view.
package e.b.c;

import android.view.View;

public class AlertParams {
    public CharSequence d;
    public View r;
}
