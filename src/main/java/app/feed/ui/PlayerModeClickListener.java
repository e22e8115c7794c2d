package app.feed.ui;

// SKELETON: replace with the real class.
public final class PlayerModeClickListener implements android.content.DialogInterface.OnClickListener {
    public PlayerModeClickListener(YoutubeTabsFragment fragment, int option) {
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
    }
}
