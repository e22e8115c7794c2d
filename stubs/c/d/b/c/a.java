// Stand-in for the YouTube intents helper.
package c.d.b.c;

import android.app.Activity;
import android.content.*;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class a {
    public static Intent i(Context context, String channelId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/" + channelId));
        try {
            context.getPackageManager().getPackageInfo(c(context), 0);
            intent.setPackage(c(context));
        } catch (PackageManager.NameNotFoundException e) {
            // no app: the browser opens it
        }
        return a(intent, context);
    }

    public static String c(Context context) { return "com.google.android.youtube"; }

    public static Intent a(Intent intent, Context context) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
