// Stand-in for AppCompat ActionBar.
package androidx.appcompat.app;

/**
 * Concrete here and wrapping a framework bar, which it skips while null; AppCompat's ActionBar is
 * abstract.
 */
public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) { this.bar = bar; }

    public void s(CharSequence subtitle) { if (bar != null) bar.setSubtitle(subtitle); }
    public void e() { if (bar != null) bar.show(); }
}
