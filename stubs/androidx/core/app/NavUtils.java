// Stand-in for AndroidX NavUtils.
package androidx.core.app;

import android.content.*;
import android.content.pm.PackageManager;

public class NavUtils {
    public static Intent E(Context context, ComponentName component) throws PackageManager.NameNotFoundException {
        String parent = context.getPackageManager().getActivityInfo(component, 0).parentActivityName;
        if (parent == null) return null;
        if (parent.startsWith(".")) parent = component.getPackageName() + parent;
        // AndroidX builds Intent.makeMainActivity when the parent has no parent of its own; this
        // stub never does.
        return new Intent().setComponent(new ComponentName(component.getPackageName(), parent));
    }
}
