// Stand-in for the Task executors: a runs on the main thread.
package c.d.b.b.m;

import android.os.*;

import java.util.concurrent.Executor;

public final class i_2 {
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}
