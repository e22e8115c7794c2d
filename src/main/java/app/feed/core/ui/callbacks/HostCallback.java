/*
 * Declares one method through which a host receives a tab position and a smooth flag.
 */
package app.feed.core.ui.callbacks;

public interface HostCallback {
    void onTabSelected(int position, boolean smooth);
}
