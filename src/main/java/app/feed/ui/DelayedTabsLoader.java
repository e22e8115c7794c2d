/*
 * Runnable that calls fragment.loadTabs when run, but only if fragment.O() returns true at that
 * moment.
 */
package app.feed.ui;

public final class DelayedTabsLoader implements Runnable {
    public final YoutubeTabsFragment fragment;

    public DelayedTabsLoader(YoutubeTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.O()) fragment.loadTabs();
    }
}
