// Stand-in for AndroidX WorkSpec.
package androidx.work.impl.model;

import androidx.work.*;

import java.util.HashMap;

public class WorkSpec {
    /**
     * The library's WorkSpec stores the worker's class name instead.
     */
    public Class<? extends Worker> workerClass;
    public Data g = new Data(new HashMap<String, Object>());
}
