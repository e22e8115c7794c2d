package app.feed.ui;

// SKELETON: replace with the real class.
public class ShareFragment extends e.p.c.k_2 {
    public String shareTitle;
}
