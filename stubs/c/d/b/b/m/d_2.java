// Stand-in for the Task failure listener.
package c.d.b.b.m;

public interface d_2 {
    void c(Exception e);
}
