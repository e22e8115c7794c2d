// Stand-in for AndroidX Paging's PagedList (shortened name as the app was built against): the loaded items.
package e.x;

import java.util.ArrayList;
import java.util.Collection;

public class x<T> extends ArrayList<T> {
    public x() { }
    public x(Collection<? extends T> items) { super(items); }
}
