// Stand-in for AndroidX WorkRequest: b the spec, c the tags.
package e.j0;

import java.util.*;

public abstract class v {
    public final UUID id = UUID.randomUUID();
    public WorkSpec b;
    public Set<String> c;

    public abstract static class a {
        public WorkSpec b = new WorkSpec();
        public Set<String> c = new HashSet<>();

        public abstract v b();
    }
}
