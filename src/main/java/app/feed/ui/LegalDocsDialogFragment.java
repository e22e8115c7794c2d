/*
 * Builds an alert dialog with the terms title and text, in one of two modes set by the
 * ask_to_accept flag. newInstance stores the flag in a Bundle passed to I0, and V0 reads it back
 * from l_2. When asking, the dialog cannot be cancelled and its accept button records policy
 * acceptance. Otherwise it is cancellable and its OK button has no listener.
 */
package app.feed.ui;

import android.app.*;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.online.media.R;

import app.feed.core.data.AppPreferences;

public class LegalDocsDialogFragment extends DialogFragment {
    public static LegalDocsDialogFragment newInstance(boolean askToAccept) {
        LegalDocsDialogFragment fragment = new LegalDocsDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("ask_to_accept", askToAccept);
        fragment.I0(arguments);
        return fragment;
    }

    @Override
    public Dialog V0(Bundle savedInstanceState) {
        final Context context = q();
        boolean ask = l_2.getBoolean("ask_to_accept");
        return new AlertDialog.Builder(context).setTitle(R.string.action_youtube_terms)
                .setMessage(R.string.youtube_terms_text).setCancelable(!ask)
                .setPositiveButton(ask ? R.string.button_accept : android.R.string.ok,
                        ask ? (d, which) -> AppPreferences.setPolicyAccepted(context, true) : null)
                .create();
    }
}
