// Stand-in for an AppCompat marker interface.
package e.b.g.s0;

public interface a { }
