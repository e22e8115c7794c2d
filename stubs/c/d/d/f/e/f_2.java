// Stand-in for the dynamic-links implementation.
package c.d.d.f.e;

import c.d.b.b.m.z;
import c.d.d.f.ShortDynamicLink;

public class f_2 {
    public final Client a = new Client();

    public static class Client {
        /**
         * Completes synchronously, without any network request.
         */
        public z<ShortDynamicLink> b(i_2 call) {
            z<ShortDynamicLink> task = new z<>();
            try {
                task.complete(call.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
            return task;
        }
    }
}
