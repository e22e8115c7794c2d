// Stand-in for AppCompat AlertDialog.Builder, wrapping the framework one.
package androidx.appcompat.app;

import android.content.*;
import android.view.View;

public class AlertDialog {
    /** AlertController.AlertParams: d = title, r = custom view. */
    public static class AlertParams {
        public CharSequence d;
        public View r;
    }

    public static class Builder {
        public final AlertParams a = new AlertParams();
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) { builder = new android.app.AlertDialog.Builder(context); }

        public Builder g(View view) { a.r = view; return this; }
        public Builder d(int textId, DialogInterface.OnClickListener l) { builder.setPositiveButton(textId, l); return this; }
        public Builder b(int textId, DialogInterface.OnClickListener l) { builder.setNegativeButton(textId, l); return this; }
        public Builder f(int titleId) { a.d = builder.getContext().getText(titleId); return this; }
        public Builder e(CharSequence[] items, int checked, DialogInterface.OnClickListener l) { builder.setSingleChoiceItems(items, checked, l); return this; }

        /**
         * Returns a framework android.app.AlertDialog, whereas AppCompat's Builder creates
         * androidx.appcompat.app.AlertDialog.
         */
        public android.app.AlertDialog a() {
            if (a.d != null) builder.setTitle(a.d);
            if (a.r != null) builder.setView(a.r);
            return builder.create();
        }

        public android.app.AlertDialog h() {
            android.app.AlertDialog dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
