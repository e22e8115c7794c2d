// Stand-in for AppCompat AlertDialog.Builder, wrapping the framework one.
package e.b.c.i_2;

import android.app.AlertDialog;
import android.content.*;
import android.view.View;

import e.b.c.AlertParams;

public class a {
    public final AlertParams a = new AlertParams();
    private final AlertDialog.Builder builder;

    public a(Context context) { builder = new AlertDialog.Builder(context); }

    public a g(View view) { a.r = view; return this; }
    public a d(int textId, DialogInterface.OnClickListener l) { builder.setPositiveButton(textId, l); return this; }
    public a b(int textId, DialogInterface.OnClickListener l) { builder.setNegativeButton(textId, l); return this; }
    public a f(int titleId) { a.d = builder.getContext().getText(titleId); return this; }
    public a e(CharSequence[] items, int checked, DialogInterface.OnClickListener l) { builder.setSingleChoiceItems(items, checked, l); return this; }

    public AlertDialog a() {
        if (a.d != null) builder.setTitle(a.d);
        if (a.r != null) builder.setView(a.r);
        return builder.create();
    }

    public AlertDialog h() {
        AlertDialog dialog = a();
        dialog.show();
        return dialog;
    }
}
