package com.online.media.ui.activities;

// SKELETON: replace with the real class.
public class EntryDetailsActivity extends e.p.c.n {
    public e.b.c.ActionBar actionBar;
    public String pageIndicator;
}
