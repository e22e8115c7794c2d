/*
 * Helpers for sharing and small UI tasks. Share data travels in a Bundle that createShareBundle
 * fills under fixed keys. share passes that bundle to a new ShareFragment. shareToApp and
 * shareToSystem turn the bundle's subject and body into a plain-text ACTION_SEND intent, aimed at
 * one package or at the system chooser. The remaining helpers tint menu icons by theme, convert dp
 * to pixels, build YouTube channel and playlist links and open URLs.
 */
package app.feed.core.utils;

import android.app.Activity;
import android.content.*;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.*;
import android.util.TypedValue;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.online.media.R;

import app.feed.ui.ShareFragment;

public final class ShareUtils {
    public static boolean supportsNotificationChannels() {
        // Notification channels exist from API level 26.
        return Build.VERSION.SDK_INT >= 26;
    }

    public static Bundle createShareBundle(String title, String body, String image, String uri, String scheme) {
        Bundle bundle = new Bundle();
        bundle.putString("shareSubject", title);
        bundle.putString("shareBody", body);
        bundle.putString("shareImage", image);
        bundle.putString("shareCustomUri", uri);
        bundle.putString("shareCustomScheme", scheme);
        return bundle;
    }

    public static void share(Activity activity, FragmentManager fm, Bundle bundle) {
        ShareFragment f = new ShareFragment();
        f.I0(bundle);
        f.X0(fm, "share_fragment");
    }

    public static void shareToFacebook(Activity activity, Bundle bundle, String title, String pkg) {
        shareToApp(activity, bundle, title, pkg);
    }

    /** The system chooser when that app is not installed. */
    public static void shareToApp(Activity activity, Bundle bundle, String title, String pkg) {
        // setPackage limits resolution to that app, and resolveActivity returns null when nothing
        // there accepts the intent. A null pkg clears the restriction, so any text handler may
        // start without a chooser.
        Intent intent = sendIntent(bundle, title).setPackage(pkg);
        if (intent.resolveActivity(activity.getPackageManager()) != null) activity.startActivity(intent);
        else shareToSystem(activity, bundle);
    }

    public static void shareToSystem(Activity activity, Bundle bundle) {
        // The chooser title and the sendIntent title are both null, so the subject comes only from
        // the bundle.
        activity.startActivity(Intent.createChooser(sendIntent(bundle, null), null));
    }

    private static Intent sendIntent(Bundle bundle, String title) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, bundle.getString("shareSubject", title))
                .putExtra(Intent.EXTRA_TEXT, bundle.getString("shareBody", ""));
    }

    public static boolean isLightTheme(Context context) {
        TypedValue value = new TypedValue();
        // The theme counts as light when it lacks isLightTheme or sets it nonzero; only a theme
        // that sets it to false counts as dark.
        return !context.getTheme().resolveAttribute(android.R.attr.isLightTheme, value, true) || value.data != 0;
    }

    public static int dpToPx(Context context, float dp) {
        // 3 dp at density 2.75 gives 8.25, which rounds to 8 px; Math.round rounds halves up.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void highlightMenuItem(Context context, MenuItem item) {
        tint(item, ContextCompat.b(context, R.color.accent_highlight));
    }

    public static void tintMenuItem(Context context, MenuItem item) {
        // Dark gray icons on light themes and white icons on dark ones, as decided by
        // isLightTheme.
        tint(item, isLightTheme(context) ? Color.DKGRAY : Color.WHITE);
    }

    private static void tint(MenuItem item, int color) {
        Drawable icon = item.getIcon();
        // mutate() gives this item its own drawable state, so the tint does not spread to other
        // uses of the same icon; items without an icon are skipped.
        if (icon != null) icon.mutate().setTint(color);
    }

    public static int getRefreshColorRes(Context context, boolean scheme) {
        // Returns a color resource id, not a color value: true picks the scheme color, false the
        // background.
        return scheme ? R.color.refresh_scheme : R.color.refresh_background;
    }

    public static String getChannelUrl(String id) {
        return "https://www.youtube.com/channel/" + id;
    }

    public static String getPlaylistUrl(String id) {
        return "https://www.youtube.com/playlist?list=" + id;
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
