// Stand-in for the Facebook native-ad renderer of the MoPub SDK: holds its view binder (layout and view ids).
package com.mopub.nativeads;

import java.util.HashMap;
import java.util.Map;

public class FacebookAdRenderer implements MoPubAdRenderer {
    public final FacebookViewBinder binder;

    public FacebookAdRenderer(FacebookViewBinder binder) { this.binder = binder; }

    public static class FacebookViewBinder {
        public final int layoutId;
        public final Map<String, Integer> ids = new HashMap<>();

        FacebookViewBinder(int layoutId) { this.layoutId = layoutId; }

        public static class Builder {
            private final FacebookViewBinder binder;

            public Builder(int layoutId) { binder = new FacebookViewBinder(layoutId); }
            private Builder put(String name, int id) { binder.ids.put(name, id); return this; }
            public Builder textId(int id) { return put("text", id); }
            public Builder mediaViewId(int id) { return put("mediaView", id); }
            public Builder adIconViewId(int id) { return put("adIconView", id); }
            public Builder adChoicesRelativeLayoutId(int id) { return put("adChoicesRelativeLayout", id); }
            public Builder advertiserNameId(int id) { return put("advertiserName", id); }
            public Builder callToActionId(int id) { return put("callToAction", id); }
            public FacebookViewBinder build() { return binder; }
        }
    }
}
