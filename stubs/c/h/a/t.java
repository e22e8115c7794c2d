// Stand-in for the image-loading library (shortened names as the app was built against): loads http(s), file,
// content and android.resource images on one background thread with BitmapFactory.
package c.h.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class t {
    private static t instance;
    final Context context;
    final ExecutorService background = Executors.newSingleThreadExecutor(r -> {
        Thread th = new Thread(r, "image-loader");
        th.setDaemon(true);
        return th;
    });

    private t(Context context) { this.context = context.getApplicationContext(); }
    public static synchronized void initialize(Context context) { if (instance == null) instance = new t(context); }

    public static synchronized t d() {
        if (instance == null) throw new IllegalStateException("initialize(Context) was not called");
        return instance;
    }

    /** A request for the image at url. */
    public RequestCreator e(String url) { return new RequestCreator(this, url); }

    Bitmap load(String url) throws IOException {
        Uri uri = Uri.parse(url);
        boolean web = "http".equals(uri.getScheme()) || "https".equals(uri.getScheme());
        try (InputStream in = web ? new URL(url).openStream() : context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
