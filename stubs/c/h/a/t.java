// Stand-in for the image-loading library.
package c.h.a;

import android.content.Context;
import android.graphics.*;
import android.net.Uri;

import java.io.*;
import java.net.URL;
import java.util.concurrent.*;

public class t {
    private static t instance;
    final Context context;
    /**
     * Uses a single background thread, where Picasso uses a pool of several.
     */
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

    public RequestCreator e(String url) { return new RequestCreator(this, url); }

    Bitmap load(String url) throws IOException {
        Uri uri = Uri.parse(url);
        boolean web = "http".equals(uri.getScheme()) || "https".equals(uri.getScheme());
        try (InputStream in = web ? new URL(url).openStream() : context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
