package app.feed.ui;

// SKELETON: replace with the real class.
public class LegalDocsDialogFragment extends e.p.c.k_2 {
    public static LegalDocsDialogFragment newInstance(boolean askToAccept) {
        return new LegalDocsDialogFragment();
    }
}
