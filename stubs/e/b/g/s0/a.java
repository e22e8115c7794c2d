// Stand-in for an AppCompat marker interface (shortened name as the app was built against); nothing is called on it.
package e.b.g.s0;

public interface a { }
