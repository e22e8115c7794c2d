// Stand-in for AndroidX OneTimeWorkRequest.
package e.j0;

import java.util.HashSet;

public class n extends v {
    public static class a extends v.a {
        public a(Class<? extends Worker> workerClass) {
            b.workerClass = workerClass;
        }

        @Override
        public n b() {
            n request = new n();
            request.b = b;
            request.c = new HashSet<>(c);
            return request;
        }
    }
}
