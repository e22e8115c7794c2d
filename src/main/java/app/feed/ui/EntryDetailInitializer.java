/*
 * Runnable that finishes setting up an entry detail screen by reading three boolean flags through
 * c.d.d.j.a.d().b(...) and acting on each in turn: it reveals the social buttons container, shows
 * horizontal natives, then starts a RelatedPostsTask. Each step has its own outer try block, so an
 * exception in one step is printed and the later steps still run.
 */
package app.feed.ui;

import android.view.View;

import com.online.media.R;

public final class EntryDetailInitializer implements Runnable {
    public final EntryDetailFragment fragment;

    public EntryDetailInitializer(EntryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        EntryDetailFragment entryDetailFragment = this.fragment;
        boolean z = true;
        // Each remote flag falls back to true when it cannot be read
        try {
            boolean showSocialButtons;
            try {
                showSocialButtons = c.d.d.j.a.d().b("show_entry_detail_social_buttons");
            } catch (Exception e) {
                e.printStackTrace();
                showSocialButtons = true;
            }
            // Buttons appear only when the flag is set, the fragment exists, O() returns true and
            // r is false; the view held in M is null-checked before the lookup.
            if (showSocialButtons && entryDetailFragment != null && entryDetailFragment.O() && !entryDetailFragment.r) {
                View view2 = entryDetailFragment.M;
                if (view2 != null) {
                    view2.findViewById(R.id.socialButtonsContainer).setVisibility(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            boolean showNatives;
            try {
                showNatives = c.d.d.j.a.d().b("show_entry_detail_horizontal_natives");
            } catch (Exception e) {
                e.printStackTrace();
                showNatives = true;
            }
            if (showNatives) {
                EntryDetailFragment.showHorizontalNatives(entryDetailFragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            try {
                // z starts as true, so a failed read leaves related posts enabled.
                z = c.d.d.j.a.d().b("is_show_related_post");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning early skips only the related-posts task, because it is the last step.
            if (!z) {
                return;
            }
            if (entryDetailFragment != null) {
                new EntryDetailFragment.RelatedPostsTask(entryDetailFragment).execute(new Void[0]);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
