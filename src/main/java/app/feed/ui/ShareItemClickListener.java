/*
 * Handles a tap in the share list. The tapped index selects a ShareType, and a flag decides
 * between two paths: build a dynamic-link request from the fragment's share arguments, or call the
 * matching ShareUtils helper directly. On the link path, the query carries link, optional st/si
 * and al, then apn and amv. A failure goes to DynamicLinkFailureListener and a success to
 * DynamicLinkCallback. The dialog is dismissed after either path.
 */
package app.feed.ui;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import app.feed.reader.ui.model.ShareType;
import app.feed.core.utils.ShareUtils;

import java.util.concurrent.Executor;

public final class ShareItemClickListener implements AdapterView.OnItemClickListener {
    public final ShareFragment shareFragment;

    public ShareItemClickListener(ShareFragment shareFragment) {
        this.shareFragment = shareFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ShareFragment shareFragment = this.shareFragment;
        String domain = "";
        // The list index must match ShareType declaration order; an index outside it throws.
        ShareType shareType = ShareType.values()[i];
        boolean z = true;
        try {
            // The link path is also taken when this lookup throws.
            z = c.d.d.j.a.d().b("is_use_in_app_deep_link");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (z) {
            FragmentActivity q = shareFragment.q();
            Bundle bundle = shareFragment.l_2;
            // Without arguments nothing is built, but the dialog is still dismissed.
            if (bundle != null) {
                String str = shareFragment.shareTitle;
                String string = bundle.getString("shareSubject", "");
                String string2 = bundle.getString("shareBody", "");
                String string3 = bundle.getString("shareImage", "");
                String string4 = bundle.getString("shareCustomUri", "");
                String string5 = bundle.getString("shareCustomScheme", "");
                Uri.Builder scheme = new Uri.Builder().scheme("https");
                try {
                    // The domain stays empty if this lookup throws.
                    domain = c.d.d.j.a.d().f("app_dynamic_link_domain");
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                scheme = scheme.authority(domain).path("/").appendQueryParameter("link", string2);
                // st and si are added only when both the subject and the image are present.
                if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(string3)) {
                    scheme.appendQueryParameter("st", string);
                    scheme.appendQueryParameter("si", string3);
                }
                if (!(TextUtils.isEmpty(string4) || TextUtils.isEmpty(string5))) {
                    StringBuilder stringBuilder;
                    if (string5.equals("channel") || string5.equals("playlist")) {
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(string5);
                        stringBuilder.append("://");
                        string5 = stringBuilder.toString();
                    } else {
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(string5);
                        stringBuilder.append(":");
                        string5 = stringBuilder.toString();
                    }
                    Uri parse = Uri.parse(string4);
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append(string5);
                    stringBuilder2.append(parse.getEncodedSchemeSpecificPart());
                    scheme.appendQueryParameter("al", stringBuilder2.toString());
                }
                scheme.appendQueryParameter("apn", "com.online.media");
                scheme.appendQueryParameter("amv", Integer.toString(7));
                Uri build = scheme.build();
                c.d.d.f.a linkBuilder = c.d.d.f.b.c().a();
                // The apiKey check throws if no key is set. The domain check cannot fail here,
                // because the dynamic link URI was just stored.
                linkBuilder.b_3.putParcelable("dynamicLink", build);
                if (linkBuilder.b_3.getString("apiKey") == null) {
                    throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
                }
                c.d.d.f.e.f_2 linksImpl = linkBuilder.a;
                Bundle bundle2 = linkBuilder.b_3;
                Uri uri = (Uri) bundle2.getParcelable("dynamicLink");
                if (TextUtils.isEmpty(bundle2.getString("domainUriPrefix")) && uri == null) {
                    throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
                }
                c.d.b.b.m.z task = (c.d.b.b.m.z) linksImpl.a.b(new c.d.d.f.e.i_2(bundle2));
                Executor executor = c.d.b.b.m.i_2.a;
                // Failure listener bound to the activity's lifecycle
                c.d.b.b.m.s failureListener = new c.d.b.b.m.s<>(executor, DynamicLinkFailureListener.INSTANCE);
                task.b.b(failureListener);
                c.d.b.b.m.z.a.f(q).g(failureListener);
                task.r();
                // Success listener bound to the activity's lifecycle
                c.d.b.b.m.q successListener = new c.d.b.b.m.q<>(executor, new DynamicLinkCallback(shareFragment, build, shareType, q, str));
                task.b.b(successListener);
                c.d.b.b.m.z.a.f(q).g(successListener);
                task.r();
            }
        } else if (shareType.name().equalsIgnoreCase(ShareType.FACEBOOK.name())) {
            ShareUtils.shareToFacebook(shareFragment.q(), shareFragment.l_2, shareFragment.shareTitle, shareType.packageName);
        } else if (shareType.name().equalsIgnoreCase(ShareType.ANDROID.name())) {
            ShareUtils.shareToSystem(shareFragment.q(), shareFragment.l_2);
        } else {
            ShareUtils.shareToApp(shareFragment.q(), shareFragment.l_2, shareFragment.shareTitle, shareType.packageName);
        }
        // Dismissed right after the request is started, without waiting for the link result.
        shareFragment.m0.dismiss();
    }
}
