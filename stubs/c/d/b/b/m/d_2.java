// Stand-in for the Task failure listener (shortened names as the app was built against).
package c.d.b.b.m;

public interface d_2 {
    void c(Exception e);
}
