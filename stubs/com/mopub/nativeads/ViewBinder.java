// Stand-in for the MoPub view binder: the ad layout and the view ids given to its builder.
package com.mopub.nativeads;

import java.util.HashMap;
import java.util.Map;

public class ViewBinder {
    public final int layoutId;
    public final Map<String, Integer> ids = new HashMap<>();

    ViewBinder(int layoutId) { this.layoutId = layoutId; }

    public static class Builder {
        private final ViewBinder binder;

        public Builder(int layoutId) { binder = new ViewBinder(layoutId); }
        private Builder put(String name, int id) { binder.ids.put(name, id); return this; }
        public Builder titleId(int id) { return put("title", id); }
        public Builder textId(int id) { return put("text", id); }
        public Builder mainImageId(int id) { return put("mainImage", id); }
        public Builder iconImageId(int id) { return put("iconImage", id); }
        public Builder callToActionId(int id) { return put("callToAction", id); }
        public Builder privacyInformationIconImageId(int id) { return put("privacyInformationIconImage", id); }
        public ViewBinder build() { return binder; }
    }
}
