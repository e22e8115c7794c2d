// Stand-in for AndroidX WorkInfo (shortened names): b is the state.
package e.j0;

import java.util.Set;
import java.util.UUID;

public final class t {
    public enum State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED;

        /** Finished. */
        public boolean a() { return this == SUCCEEDED || this == FAILED; }
    }

    public final UUID id;
    public final State b;
    public final Set<String> tags;

    public t(UUID id, State state, Set<String> tags) {
        this.id = id;
        this.b = state;
        this.tags = tags;
    }
}
