// Stand-in for the Task's listener-wrapper base.
package com.google.android.gms.tasks;

public interface TaskListener<T> {
    void a(Task<T> task);
}
