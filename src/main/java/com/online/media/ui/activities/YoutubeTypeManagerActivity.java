package com.online.media.ui.activities;

// SKELETON: replace with the real class.
public class YoutubeTypeManagerActivity extends e.p.c.n {
}
