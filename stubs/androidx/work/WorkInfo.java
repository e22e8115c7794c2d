// Stand-in for AndroidX WorkInfo: b is the state.
package androidx.work;

import java.util.Set;

public final class WorkInfo {
    public enum State {
        /**
         * Has only four states; the library's enum also has BLOCKED and CANCELLED.
         */
        ENQUEUED, RUNNING, SUCCEEDED, FAILED;

        public boolean a() { return this == SUCCEEDED || this == FAILED; }
    }

    public final State b;
    public final Set<String> tags;

    public WorkInfo(State state, Set<String> tags) {
        this.b = state;
        this.tags = tags;
    }
}
