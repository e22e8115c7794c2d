// Stand-in for the dynamic-links result.
package c.d.d.f;

import android.net.Uri;

/**
 * Holds only the short link; the library's result also gives a preview link and warnings.
 */
public class ShortDynamicLink {
    private final Uri shortLink;

    public ShortDynamicLink(Uri shortLink) { this.shortLink = shortLink; }
    public Uri getShortLink() { return shortLink; }
}
