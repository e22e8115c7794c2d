// Stand-in for AndroidX NavUtils (shortened names).
package e.j.b;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class e_2 {
    /** An intent for the manifest's parentActivityName of that activity, or null when it has none. */
    public static Intent E(Context context, ComponentName component) throws PackageManager.NameNotFoundException {
        String parent = context.getPackageManager().getActivityInfo(component, 0).parentActivityName;
        if (parent == null) return null;
        if (parent.startsWith(".")) parent = component.getPackageName() + parent;
        return new Intent().setComponent(new ComponentName(component.getPackageName(), parent));
    }
}
