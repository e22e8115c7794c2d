// Stand-in for AndroidX NotificationCompat.Builder.
package androidx.core.app;

import android.app.*;
import android.content.Context;
import android.widget.RemoteViews;

public class NotificationCompat {
    public static class Builder {
        final Context context;
        final String channel;
        CharSequence title, text;
        public int i;
        public Notification t = new Notification();
        public int o;
        public boolean k = true;
        public PendingIntent g;
        public RemoteViews p_2;

        public Builder(Context context, String channel) {
            this.context = context;
            this.channel = channel;
        }

        public Builder e(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder d(CharSequence text) {
            this.text = text;
            return this;
        }

        /**
         * Of t, only when, deleteIntent and icon reach the build, whereas AndroidX also copies its
         * sound, vibration, lights and flags.
         */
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
}
