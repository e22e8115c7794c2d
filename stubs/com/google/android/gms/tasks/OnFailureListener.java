// Stand-in for the Task failure listener.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void c(Exception e);
}
