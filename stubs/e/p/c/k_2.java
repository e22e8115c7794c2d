// Stand-in for AndroidX DialogFragment: m0 = V0(saved) is shown; dismissing it removes the fragment.
package e.p.c;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class k_2 extends Fragment {
    public Dialog m0;

    public Dialog V0(Bundle savedInstanceState) { return new Dialog(q()); }
    public void X0(FragmentManager manager, String tag) { manager.add(null, this, tag); }
}
