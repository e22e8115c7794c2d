// Stand-in for AndroidX NotificationCompat.Builder.
package e.j.b;

import android.app.*;
import android.content.Context;
import android.widget.RemoteViews;

public class l {
    final Context context;
    final String channel;
    CharSequence title, text;
    public int i;
    public Notification t = new Notification();
    public int o;
    public boolean k = true;
    public PendingIntent g;
    public RemoteViews p_2;

    public l(Context context, String channel) {
        this.context = context;
        this.channel = channel;
        t.when = System.currentTimeMillis();
    }

    public l e(CharSequence title) {
        this.title = title;
        return this;
    }

    public l d(CharSequence text) {
        this.text = text;
        return this;
    }

    public Notification a() {
        return new Notification.Builder(context, channel)
                .setContentTitle(title)
                .setContentText(text)
                .setColor(o)
                .setPriority(i)
                .setShowWhen(k)
                .setWhen(t.when)
                .setContentIntent(g)
                .setDeleteIntent(t.deleteIntent)
                .setCustomContentView(p_2)
                .setSmallIcon(t.icon)
                .build();
    }
}
