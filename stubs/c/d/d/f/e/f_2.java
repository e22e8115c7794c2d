// Stand-in for the dynamic-links implementation (shortened names as the app was built against): a = the client
// whose b(call) runs the call and returns the finished task.
package c.d.d.f.e;

import c.d.b.b.m.z;
import c.d.d.f.ShortDynamicLink;

public class f_2 {
    public final Client a = new Client();

    public static class Client {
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
