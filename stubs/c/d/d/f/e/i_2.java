// Stand-in for the short-link call: https://<host or "link">/<base36 hash of the long link>.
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
        return new ShortDynamicLink(Uri.parse("https://" + host + "/" + Integer.toString(link.toString().hashCode() & 0x7fffffff, 36)));
    }
}
