/*
 * Dialog button handler that returns early unless fragment.validateMessage passes. It then builds
 * an ACTION_SENDTO mailto intent to the feedback_email address and hands it to fragment.R0.
 */
package app.feed.ui;

import android.content.*;
import android.net.Uri;

import com.online.media.R;

public final class SendFeedbackListener implements DialogInterface.OnClickListener {
    public final FeedbackDialogFragment fragment;

    public SendFeedbackListener(FeedbackDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!fragment.validateMessage()) return;
        // The subject is the spinner's selected text. The body is the typed message, a blank line,
        // then the device details text.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + fragment.M(R.string.feedback_email)))
                .putExtra(Intent.EXTRA_SUBJECT, fragment.subjectSpinner.getSelectedItem().toString())
                .putExtra(Intent.EXTRA_TEXT, fragment.messageInput.getText() + "\n\n" + fragment.deviceDetails.getText());
        fragment.R0(intent);
    }
}
