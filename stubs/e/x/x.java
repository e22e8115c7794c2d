// Stand-in for AndroidX Paging's PagedList.
package e.x;

import java.util.*;

public class x<T> extends ArrayList<T> {
    public x() { }
    public x(Collection<? extends T> items) { super(items); }
}
