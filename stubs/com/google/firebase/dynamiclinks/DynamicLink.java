// Stand-in for the dynamic-link builder: a = the links client, b_3 = the parameters.
package com.google.firebase.dynamiclinks;

import android.os.Bundle;

import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl;

public class DynamicLink {
    public static class Builder {
        public final FirebaseDynamicLinksImpl a = new FirebaseDynamicLinksImpl();
        public final Bundle b_3 = new Bundle();

        Builder(String apiKey) { if (apiKey != null) b_3.putString("apiKey", apiKey); }
    }
}
