// Stand-in for the dynamic-links result: the short link and its preview link.
package c.d.d.f;

import android.net.Uri;

public class ShortDynamicLink {
    private final Uri shortLink, previewLink;

    public ShortDynamicLink(Uri shortLink, Uri previewLink) {
        this.shortLink = shortLink;
        this.previewLink = previewLink;
    }

    public Uri getShortLink() { return shortLink; }
    public Uri getPreviewLink() { return previewLink; }
}
