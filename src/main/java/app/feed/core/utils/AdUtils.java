// Stands in for an ad banner.
package app.feed.core.utils;

import android.app.Activity;
import android.view.*;
import android.widget.TextView;

import com.online.media.R;

public final class AdUtils {
    public static void showBanner(Activity activity, String adUnit) {
        View slot = activity.findViewById(R.id.bannerLayoutBottom);
        // Adds the banner only when the slot is a ViewGroup with no children, so repeat calls add
        // at most one view; a missing slot is ignored.
        if (slot instanceof ViewGroup && ((ViewGroup) slot).getChildCount() == 0) {
            TextView banner = new TextView(activity);
            banner.setText("Ad");
            ((ViewGroup) slot).addView(banner);
            slot.setVisibility(View.VISIBLE);
        }
    }
}
