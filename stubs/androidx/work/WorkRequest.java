// Stand-in for AndroidX WorkRequest: b the spec, c the tags.
package androidx.work;

import androidx.work.impl.model.WorkSpec;

import java.util.*;

public abstract class WorkRequest {
    public final UUID id = UUID.randomUUID();
    public WorkSpec b;
    public Set<String> c;

    public abstract static class Builder {
        public WorkSpec b = new WorkSpec();
        public Set<String> c = new HashSet<>();

        public abstract WorkRequest b();
    }
}
