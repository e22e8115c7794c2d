// Stand-in for the dynamic-links implementation.
package com.google.firebase.dynamiclinks.internal;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public class FirebaseDynamicLinksImpl {
    public final Client a = new Client();

    public static class Client {
        public Task<ShortDynamicLink> b(ShortLinkCall call) {
            Task<ShortDynamicLink> task = new Task<>();
            try {
                task.complete(call.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
            return task;
        }
    }
}
