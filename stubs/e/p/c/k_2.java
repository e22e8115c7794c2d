// Stand-in for AndroidX DialogFragment (shortened names): FragmentManager sets
// m0 = V0(saved) at the view step and shows it; dismissing m0 removes the fragment.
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
