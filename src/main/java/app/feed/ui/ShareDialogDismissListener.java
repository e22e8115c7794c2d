/*
 * Button listener that closes ShareFragment's dialog, held in m0, whenever it is clicked, whatever
 * the button.
 */
package app.feed.ui;

import android.content.DialogInterface;

public final class ShareDialogDismissListener implements DialogInterface.OnClickListener {
    public final ShareFragment shareDialog;

    public ShareDialogDismissListener(ShareFragment shareDialog) {
        this.shareDialog = shareDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.shareDialog.m0.dismiss();
    }
}
