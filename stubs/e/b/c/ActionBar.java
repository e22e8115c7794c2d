// Stand-in for AppCompat ActionBar (shortened names as the app was built against): wraps the framework action bar.
package e.b.c;

public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) { this.bar = bar; }

    /** Subtitle. */
    public void s(CharSequence subtitle) { if (bar != null) bar.setSubtitle(subtitle); }

    /** Shows the bar. */
    public void e() { if (bar != null) bar.show(); }
}
