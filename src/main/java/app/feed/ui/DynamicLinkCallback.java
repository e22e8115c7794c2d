package app.feed.ui;

// SKELETON: replace with the real class.
public final class DynamicLinkCallback implements c.d.b.b.m.e_2 {
    public DynamicLinkCallback(ShareFragment fragment, android.net.Uri longLink, app.feed.reader.ui.model.ShareType shareType, e.p.c.n activity, String title) {
    }

    @Override
    public void a(Object result) {
    }
}
