/*
 * Builds a feedback form dialog. Y inflates the form, finds its views and fills deviceDetails with
 * the device model, manufacturer, brand, OS release and app version. V0 then wraps that view in an
 * AlertDialog with send and cancel buttons. Y must run before V0, because V0 uses dialogView and
 * messageInput, which Y assigns. A text watcher reruns validateMessage on every edit, so an empty
 * or whitespace-only message shows an error.
 */
package app.feed.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.online.media.R;

public class FeedbackDialogFragment extends DialogFragment {

    public static final int DEFAULT_CODE = 0;
    public Spinner subjectSpinner;
    public TextInputLayout inputLayout;
    public EditText messageInput;
    public TextView deviceDetails;
    public View dialogView;

    @Override
    public Dialog V0(Bundle savedInstanceState) {
        Activity activity = q();
        if (activity == null) {
            // Without q() the form view is not used, and the superclass dialog is returned
            // instead.
            return super.V0(savedInstanceState);
        }
        // validate input fields
        messageInput.addTextChangedListener(new MessageTextWatcher(messageInput));
        AlertDialog.Builder builder = new AlertDialog.Builder(q());
        builder.g(dialogView);
        builder.a.d = M(R.string.nav_drawer_feedback);
        // Sending is handled by SendFeedbackListener, which receives this fragment. Cancel has no
        // listener.
        builder.d(R.string.button_send, new SendFeedbackListener(this));
        builder.b(android.R.string.cancel, null);
        return builder.a();
    }

    @SuppressLint("InflateParams")
    @Override
    public void Y(Bundle savedInstanceState) {
        super.Y(savedInstanceState);
        dialogView = LayoutInflater.from(q()).inflate(R.layout.fragment_dialog_contact_developer, null);
        subjectSpinner = dialogView.findViewById(R.id.subject_spinner);
        inputLayout = dialogView.findViewById(R.id.input_layout_massage);
        messageInput = dialogView.findViewById(R.id.input_message);
        deviceDetails = dialogView.findViewById(R.id.device_details);

        if (q() != null) {
            try {
                PackageInfo packageInfo = q().getPackageManager().getPackageInfo(q().getPackageName(), 0);
                // Each line reads "label: value". The model line adds the product in parentheses,
                // and the OS line prefixes the release with "v" and adds the incremental build in
                // parentheses.
                String result = M(R.string.dialog_item_device_model) + ": " + Build.MODEL + " (" + Build.PRODUCT + ")\n" +
                        M(R.string.dialog_item_device_manufacturer) + ": " + Build.MANUFACTURER + "\n" +
                        M(R.string.dialog_item_device_customization) + ": " + Build.BRAND + "\n" +
                        M(R.string.dialog_item_device_os) + ": v" + Build.VERSION.RELEASE + " (" + Build.VERSION.INCREMENTAL + ")\n" +
                        M(R.string.dialog_item_app_version) + ": " + packageInfo.versionName;
                deviceDetails.setText(result);
            } catch (Exception e) {
                // If the package lookup or the string building fails, the message is logged
                // through k.a.a and deviceDetails keeps its text from the layout.
                k.a.a.a("onCreate() error= %s", e.getMessage());
            }
        }
    }

    public final boolean validateMessage() {
        // Trimming means a message of only spaces or newlines counts as empty.
        if (messageInput.getText().toString().trim().isEmpty()) {
            inputLayout.setError(M(R.string.error_enter_message));
            // The soft keyboard is forced visible only when focus actually moved to the message
            // field.
            if (messageInput.requestFocus()) {
                if (q() != null) {
                    q().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
            return false;
        } else {
            // Clears a previously shown error once the message has text.
            inputLayout.setErrorEnabled(false);
        }
        return true;
    }

    public class MessageTextWatcher implements TextWatcher {

        public View view;

        MessageTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The switch on view id means the watcher validates only when it is attached to
            // input_message.
            switch (view.getId()) {
                case R.id.input_message:
                    validateMessage();
                    break;
            }
        }
    }
}
