package app.feed.ui;

// SKELETON: replace with the real class.
public class EmptyTabFragment extends androidx.fragment.app.Fragment {
}
