// Stand-in for AppCompat's AlertController.AlertParams: d = title, r = custom view.
package androidx.appcompat.app;

import android.view.View;

public class AlertController {
    public static class AlertParams {
        public CharSequence d;
        public View r;
    }
}
