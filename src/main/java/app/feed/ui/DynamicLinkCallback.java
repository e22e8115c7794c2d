/*
 * Receives a short dynamic link through a(...) and shares its text together with the stored title.
 * The bundle from ShareUtils.createShareBundle goes to the system share sheet for
 * ShareType.ANDROID, and otherwise to the app named by the share type's packageName.
 */
package app.feed.ui;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.feed.core.utils.ShareUtils;
import app.feed.reader.ui.model.ShareType;
import c.d.d.f.ShortDynamicLink;

public final class DynamicLinkCallback implements c.d.b.b.m.e_2<ShortDynamicLink> {
    public final ShareType shareType;
    public final FragmentActivity activity;
    public final String title;

    public DynamicLinkCallback(ShareFragment fragment, Uri longLink, ShareType shareType, FragmentActivity activity, String title) {
        this.shareType = shareType;
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void a(ShortDynamicLink result) {
        Bundle bundle = ShareUtils.createShareBundle(title, result.getShortLink().toString(), null, null, null);
        if (shareType == ShareType.ANDROID) ShareUtils.shareToSystem(activity, bundle);
        else ShareUtils.shareToApp(activity, bundle, title, shareType.packageName);
    }
}
