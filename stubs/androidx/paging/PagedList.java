// Stand-in for AndroidX Paging's PagedList.
package androidx.paging;

import java.util.*;

public class PagedList<T> extends ArrayList<T> {
    public PagedList() { }
    public PagedList(Collection<? extends T> items) { super(items); }
}
