// Stand-in for AndroidX DialogFragment: m0 = V0(saved) is shown; dismissing it removes the fragment.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    public Dialog m0;

    public Dialog V0(Bundle savedInstanceState) { return new Dialog(q()); }
    public void X0(FragmentManager manager, String tag) { manager.add(null, this, tag); }
}
