// Stand-in for AndroidX Worker: WorkManager builds it through its (Context, f_2) constructor and runs
// doWork() on its background thread; true means success.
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
