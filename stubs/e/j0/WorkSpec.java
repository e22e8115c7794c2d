// Stand-in for AndroidX WorkSpec.
package e.j0;

import java.util.HashMap;

public class WorkSpec {
    public Class<? extends Worker> workerClass;
    public f_2 g = new f_2(new HashMap<String, Object>());
}
