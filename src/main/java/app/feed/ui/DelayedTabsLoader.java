package app.feed.ui;

/** Posted while the terms wait for acceptance: loads the tabs again (loadTabs checks the policy anew). */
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
