// Stand-in for AndroidX Worker; doWork() true means success.
package e.j0;

import android.content.Context;

public abstract class Worker {
    final Context context;
    final f_2 input;

    public Worker(Context context, f_2 input) {
        this.context = context;
        this.input = input;
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public f_2 getInputData() {
        return input;
    }

    public abstract boolean doWork();
}
