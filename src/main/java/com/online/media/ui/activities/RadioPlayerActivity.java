package com.online.media.ui.activities;

// SKELETON: replace with the real class.
public class RadioPlayerActivity extends e.p.c.n {
}
