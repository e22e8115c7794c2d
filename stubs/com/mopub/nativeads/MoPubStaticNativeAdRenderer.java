// Stand-in for the MoPub static native-ad renderer: holds its view binder.
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer implements MoPubAdRenderer {
    public final ViewBinder binder;

    public MoPubStaticNativeAdRenderer(ViewBinder binder) { this.binder = binder; }
}
