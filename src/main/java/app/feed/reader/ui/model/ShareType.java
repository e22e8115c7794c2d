/*
 * Lists share targets, each with an app package to pin the share intent to and a string resource
 * for its label.
 */
package app.feed.reader.ui.model;

import com.online.media.R;

/** Share targets; the share dialog lists them in this order. */
public enum ShareType {
    FACEBOOK("com.facebook.katana", R.string.share_target_facebook),
    TWITTER("com.twitter.android", R.string.share_target_twitter),
    WHATSAPP("com.whatsapp", R.string.share_target_whatsapp),
    TELEGRAM("org.telegram.messenger", R.string.share_target_telegram),
    /**
     * Has no package; setPackage(null) on an intent means no package restriction.
     */
    ANDROID(null, R.string.share_target_other);

    public final String packageName;
    public final int titleRes;

    ShareType(String packageName, int titleRes) {
        this.packageName = packageName;
        this.titleRes = titleRes;
    }
}
