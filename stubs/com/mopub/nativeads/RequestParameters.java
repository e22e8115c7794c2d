// Stand-in for MoPub ad request parameters: holds what its builder is given.
package com.mopub.nativeads;

import android.location.Location;

import java.util.EnumSet;

public class RequestParameters {
    public enum NativeAdAsset { TITLE, TEXT, ICON_IMAGE, MAIN_IMAGE, CALL_TO_ACTION_TEXT }

    public Location location;
    public String keywords;
    public EnumSet<NativeAdAsset> desiredAssets;

    public static class Builder {
        private final RequestParameters p = new RequestParameters();

        public Builder location(Location location) { p.location = location; return this; }
        public Builder keywords(String keywords) { p.keywords = keywords; return this; }
        public Builder desiredAssets(EnumSet<NativeAdAsset> assets) { p.desiredAssets = assets; return this; }
        public RequestParameters build() { return p; }
    }
}
