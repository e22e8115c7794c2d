// Stand-in for the YouTube intents helper (shortened names as the app was built against).
package c.d.b.c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class a {
    /** Opens a channel, in the YouTube app when it is installed. */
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

    /** Package of the YouTube app. */
    public static String c(Context context) { return "com.google.android.youtube"; }

    /** Adds FLAG_ACTIVITY_NEW_TASK when started from outside an activity. */
    public static Intent a(Intent intent, Context context) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
