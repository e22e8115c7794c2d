// Stand-in for AndroidX NotificationManagerCompat.
package e.j.b;

import android.app.*;
import android.content.Context;

public class q {
    final Context context;

    public q(Context context) {
        this.context = context;
    }

    public void a(int id, Notification notification) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }
}
