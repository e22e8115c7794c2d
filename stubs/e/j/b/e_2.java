// Stand-in for AndroidX NavUtils.
package e.j.b;

import android.content.*;
import android.content.pm.PackageManager;

public class e_2 {
    public static Intent E(Context context, ComponentName component) throws PackageManager.NameNotFoundException {
        String parent = context.getPackageManager().getActivityInfo(component, 0).parentActivityName;
        if (parent == null) return null;
        if (parent.startsWith(".")) parent = component.getPackageName() + parent;
        return new Intent().setComponent(new ComponentName(component.getPackageName(), parent));
    }
}
