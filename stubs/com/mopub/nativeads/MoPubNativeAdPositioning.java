// Stand-in for MoPub ad positioning.
package com.mopub.nativeads;

public class MoPubNativeAdPositioning {
    public static class MoPubServerPositioning { }
}
