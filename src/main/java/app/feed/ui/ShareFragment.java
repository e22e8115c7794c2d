/*
 * Dialog listing every ShareType by its title string. The subject that Y reads from shareSubject,
 * empty when absent, becomes the dialog title. Item clicks, cancel and OK each go to their own
 * listener class, which holds this fragment.
 */
package app.feed.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.feed.reader.ui.model.ShareType;

public class ShareFragment extends DialogFragment {
    public String shareTitle;

    @Override
    public void Y(Bundle savedInstanceState) {
        super.Y(savedInstanceState);
        shareTitle = l_2.getString("shareSubject", "");
    }

    @Override
    public Dialog V0(Bundle savedInstanceState) {
        ShareType[] types = ShareType.values();
        String[] titles = new String[types.length];
        // Titles follow ShareType.values() order, so list row n shows the title of types[n].
        for (int i = 0; i < types.length; i++) titles[i] = M(types[i].titleRes);
        ListView list = new ListView(q());
        list.setAdapter(new ArrayAdapter<>(q(), android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener(new ShareItemClickListener(this));
        AlertDialog.Builder builder = new AlertDialog.Builder(q());
        builder.g(list);
        builder.a.d = shareTitle;
        builder.b(android.R.string.cancel, new ShareDialogCancelListener(this));
        builder.d(android.R.string.ok, new ShareDialogDismissListener(this));
        return builder.a();
    }
}
