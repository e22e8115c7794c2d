// Stand-in for AndroidX OneTimeWorkRequest.
package androidx.work;

import java.util.HashSet;

public class OneTimeWorkRequest extends WorkRequest {
    public static class Builder extends WorkRequest.Builder {
        public Builder(Class<? extends Worker> workerClass) {
            b.workerClass = workerClass;
        }

        @Override
        public OneTimeWorkRequest b() {
            OneTimeWorkRequest request = new OneTimeWorkRequest();
            // Shares the builder's spec, which WorkManager copies when it builds.
            request.b = b;
            request.c = new HashSet<>(c);
            return request;
        }
    }
}
