/*
 * Two shared executors: a one-thread background queue that runs tasks in order, and a three-thread
 * pool.
 */
package app.feed.core;

import java.util.concurrent.*;

public class AppExecutors {
    public final Executor background = Executors.newSingleThreadExecutor();
    public final Executor executor = Executors.newFixedThreadPool(3);
}
