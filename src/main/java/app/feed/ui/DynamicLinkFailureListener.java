package app.feed.ui;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Holds no state, so the one shared instance serves every share request.
 */
public final class DynamicLinkFailureListener implements OnFailureListener {
    public static final DynamicLinkFailureListener INSTANCE = new DynamicLinkFailureListener();

    @Override
    public final void c(Exception exception) {
        // Failures while building the dynamic link are ignored.
    }
}
