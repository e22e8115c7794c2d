// Stand-in for the dynamic-links service entry.
package com.google.firebase.dynamiclinks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();
    private static volatile String apiKey;

    public static void initialize(String key) { apiKey = key; }
    public static FirebaseDynamicLinks c() { return INSTANCE; }

    public DynamicLink.Builder a() { return new DynamicLink.Builder(apiKey); }
}
