// Stand-in for the Task success listener.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void a(T result);
}
