// Stand-in for the short-link call (shortened name as the app was built against): the short link is
// https://<host of the long link, or "link">/<base36 of the long link's hash>.
package c.d.d.f.e;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import c.d.d.f.ShortDynamicLink;

public class i_2 {
    public final Bundle params;

    public i_2(Bundle params) { this.params = params; }

    public ShortDynamicLink call() {
        Uri link = params.getParcelable("dynamicLink");
        String host = TextUtils.isEmpty(link.getHost()) ? "link" : link.getHost();
        Uri shortLink = Uri.parse("https://" + host + "/" + Integer.toString(link.toString().hashCode() & 0x7fffffff, 36));
        return new ShortDynamicLink(shortLink, shortLink.buildUpon().appendQueryParameter("d", "1").build());
    }
}
