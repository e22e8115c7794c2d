// Stand-in for the short-link call: https://<host>/<base36 hash of the long link>; a long link without a domain fails.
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
        if (TextUtils.isEmpty(link.getHost())) throw new IllegalArgumentException("The long link has no domain");
        return new ShortDynamicLink(Uri.parse("https://" + link.getHost() + "/" + Integer.toString(link.toString().hashCode() & 0x7fffffff, 36)));
    }
}
