/*
 * Fragment whose whole view is a new, empty FrameLayout built from q(), so its page shows nothing.
 */
package app.feed.ui;

import android.os.Bundle;
import android.view.*;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class EmptyTabFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(q());
    }
}
