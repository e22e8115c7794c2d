/*
 * Tests the share, feedback and theme dialogs of MainActivity. JUnit makes a new instance per
 * test, so each test gets its own activity from startMain. share() opens the share dialog with a
 * fixed bundle and checks every row's text against ShareType order. It clicks one row and returns
 * the activity intent started after the dialog is gone, or null when none was. dialogContent
 * reaches the list that was set as a dialog's custom view. The @After method puts null back for
 * the two keys that shareRowsGoToTheirTargets sets.
 */
package com.online.media;

import android.app.AlertDialog;
import android.content.*;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.DialogFragment;

import com.online.media.ui.activities.MainActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

import app.feed.core.utils.ShareUtils;
import app.feed.reader.ui.model.ShareType;
import app.feed.ui.FeedbackDialogFragment;

import static com.online.media.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogsTest {
    ActivityController<MainActivity> controller = startMain();
    MainActivity activity = controller.get();

    @After
    public void resetFlag() {
        c.d.d.j.a.d().put("is_use_in_app_deep_link", null);
        c.d.d.j.a.d().put("app_dynamic_link_domain", null);
    }

    private AdapterView<?> dialogContent(String tag) {
        // Runs pending main-thread work first, so the dialog fragment has been added and its
        // dialog built.
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // A framework AlertDialog places a view given to setView inside android.R.id.custom; the
        // list is its first child.
        return (AdapterView<?>) ((ViewGroup) dialog.m0.findViewById(android.R.id.custom)).getChildAt(0);
    }

    // checks the rows, clicks one; returns what was started once the dialog is gone
    private Intent share(ShareType row) {
        ShareUtils.share(activity, activity.getSupportFragmentManager(), ShareUtils.createShareBundle("Title", "https://x.org/a", "", "", ""));
        AdapterView<?> rows = dialogContent("share_fragment");
        // Row positions must match ShareType ordinals, since the click below picks a row by
        // ordinal.
        for (ShareType type : ShareType.values()) assertEquals(activity.getString(type.titleRes), rows.getItemAtPosition(type.ordinal()));
        rows.performItemClick(null, row.ordinal(), 0);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("share_fragment") == null);
        // Robolectric returns null here when no activity was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shareRowsGoToTheirTargets() throws Exception {
        Intent chooser = share(ShareType.ANDROID);
        assertEquals("https://x.org/a", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // A fake activity in the Twitter package accepts SEND of text/plain, so the package
        // manager resolves the Twitter row's intent there.
        ComponentName twitter = new ComponentName(ShareType.TWITTER.packageName, "Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(twitter);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(twitter, filter);
        assertEquals(ShareType.TWITTER.packageName, share(ShareType.TWITTER).getPackage());

        c.d.d.j.a.d().put("is_use_in_app_deep_link", true);
        assertNull(share(ShareType.TWITTER)); // no link domain: no short link, nothing shared
        c.d.d.j.a.d().put("app_dynamic_link_domain", "go.example.org");
        Intent link = share(ShareType.TWITTER);
        assertEquals("Title", link.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text must be the link domain followed by a path of word characters only.
        assertTrue(link.getStringExtra(Intent.EXTRA_TEXT).matches("https://go.example.org/\\w+"));
    }

    private FeedbackDialogFragment sendFeedback(String message) {
        select(activity, R.id.nav_feedback);
        idle();
        FeedbackDialogFragment f = (FeedbackDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("feedbackDialog");
        // Spinner position 1 is the subject that the mail check below expects as Bug report.
        f.subjectSpinner.setSelection(1);
        f.messageInput.append(message);
        ((AlertDialog) f.m0).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return f;
    }

    @Test
    public void feedbackNeedsAMessageThenSendsMail() {
        // An empty message shows an error on the input layout and starts nothing.
        assertEquals("Please enter a message", sendFeedback("").inputLayout.getError());
        assertNull(shadowOf(activity).getNextStartedActivity());
        FeedbackDialogFragment f = sendFeedback("Great app");
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO + " mailto:feedback@example.com Bug report",
                mail.getAction() + " " + mail.getDataString() + " " + mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is the message, a blank line, then the device details shown in the dialog.
        assertEquals("Great app\n\n" + f.deviceDetails.getText(), mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pickedThemeIsStoredAndShown() {
        select(activity, R.id.nav_themes);
        dialogContent("themeDialog").performItemClick(null, 1, 0);
        idle();
        TypedValue primary = new TypedValue();
        // With resolveRefs true a reference is followed, so data holds the colour itself, compared
        // as ARGB.
        controller.get().getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
        assertEquals(0xFF2196F3, primary.data);
    }
}
