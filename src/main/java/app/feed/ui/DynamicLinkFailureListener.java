package app.feed.ui;

/**
 * Holds no state, so the one shared instance serves every share request.
 */
public final class DynamicLinkFailureListener implements c.d.b.b.m.d_2 {
    public static final DynamicLinkFailureListener INSTANCE = new DynamicLinkFailureListener();

    @Override
    public final void c(Exception exception) {
        // Failures while building the dynamic link are ignored.
    }
}
