// Stand-in for AndroidX Worker; doWork() true means success.
package androidx.work;

import android.content.Context;

/**
 * doWork returns a boolean here, where the library's Worker returns a Result.
 */
public abstract class Worker {
    final Context context;
    final Data input;

    public Worker(Context context, Data input) {
        this.context = context;
        this.input = input;
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public Data getInputData() {
        return input;
    }

    public abstract boolean doWork();
}
