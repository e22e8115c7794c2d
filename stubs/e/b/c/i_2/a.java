// Stand-in for AppCompat AlertDialog.Builder (shortened names as the app was built against): wraps the framework
// builder; the title and view are read from the public params when the dialog is created.
package e.b.c.i_2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import e.b.c.AlertParams;

public class a {
    public final AlertParams a = new AlertParams();
    private final AlertDialog.Builder builder;

    public a(Context context) { builder = new AlertDialog.Builder(context); }

    /** Sets the view. */
    public a g(View view) { a.r = view; return this; }

    /** Positive button. */
    public a d(int textId, DialogInterface.OnClickListener l) { builder.setPositiveButton(textId, l); return this; }

    /** Negative button. */
    public a b(int textId, DialogInterface.OnClickListener l) { builder.setNegativeButton(textId, l); return this; }

    /** Title. */
    public a f(int titleId) { a.d = builder.getContext().getText(titleId); return this; }

    /** Single-choice items. */
    public a e(CharSequence[] items, int checked, DialogInterface.OnClickListener l) { builder.setSingleChoiceItems(items, checked, l); return this; }

    /** Creates the dialog. */
    public AlertDialog a() {
        if (a.d != null) builder.setTitle(a.d);
        if (a.r != null) builder.setView(a.r);
        return builder.create();
    }

    /** Creates and shows the dialog. */
    public AlertDialog h() {
        AlertDialog dialog = a();
        dialog.show();
        return dialog;
    }
}
