// Stand-in for AndroidX NotificationManagerCompat.
package androidx.core.app;

import android.app.*;
import android.content.Context;

public class NotificationManagerCompat {
    final Context context;

    /**
     * Public here, while AndroidX keeps this constructor private and hands out instances through
     * from().
     */
    public NotificationManagerCompat(Context context) {
        this.context = context;
    }

    public void a(int id, Notification notification) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }
}
