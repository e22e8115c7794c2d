/*
 * Runnable that asks the activity returned by q() to rebuild its options menu; q() must not be
 * null when it runs.
 */
package app.feed.ui;

public final class MenuInvalidator implements Runnable {
    public final EntryDetailFragment fragment;

    public MenuInvalidator(EntryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.q().invalidateOptionsMenu();
    }
}
