// Stand-in for the MoPub SDK's Facebook native-ad renderer.
package com.mopub.nativeads;

/**
 * Renders nothing: the binder ignores every id and builds an empty object.
 */
public class FacebookAdRenderer implements MoPubAdRenderer {
    public FacebookAdRenderer(FacebookViewBinder binder) { }

    public static class FacebookViewBinder {
        public static class Builder {
            public Builder(int layoutId) { }
            public Builder textId(int id) { return this; }
            public Builder mediaViewId(int id) { return this; }
            public Builder adIconViewId(int id) { return this; }
            public Builder adChoicesRelativeLayoutId(int id) { return this; }
            public Builder advertiserNameId(int id) { return this; }
            public Builder callToActionId(int id) { return this; }
            public FacebookViewBinder build() { return new FacebookViewBinder(); }
        }
    }
}
