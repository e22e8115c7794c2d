package app.feed.ui;

// SKELETON: replace with the real class.
public final class SendFeedbackListener implements android.content.DialogInterface.OnClickListener {
    public SendFeedbackListener(FeedbackDialogFragment fragment) {
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
    }
}
