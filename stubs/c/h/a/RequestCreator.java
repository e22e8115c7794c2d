// Stand-in for the image library's request.
package c.h.a;

import android.app.*;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.*;
import android.text.TextUtils;
import android.util.Log;
import android.widget.*;

import java.util.function.Consumer;

public class RequestCreator {
    private final t loader;
    private final String url;

    RequestCreator(t loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    public void g(RemoteViews views, int viewId, int notificationId, Notification notification) {
        load(bitmap -> {
            views.setImageViewBitmap(viewId, bitmap);
            ((NotificationManager) loader.context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId, notification);
        }, false);
    }

    public void into(ImageView view) { load(view::setImageBitmap, true); }

    /**
     * Each call decodes the image afresh on one shared thread, with no cache and no resizing, and
     * failures are only logged.
     */
    private void load(Consumer<Bitmap> done, boolean onMain) {
        if (TextUtils.isEmpty(url)) return;
        loader.background.execute(() -> {
            try {
                Bitmap bitmap = loader.load(url);
                if (bitmap == null) return;
                if (onMain) new Handler(Looper.getMainLooper()).post(() -> done.accept(bitmap));
                else done.accept(bitmap);
            } catch (Exception e) {
                Log.w("RequestCreator", "cannot load " + url, e);
            }
        });
    }
}
