/*
 * Shows YouTube search in the saved theme: a bare FrameLayout becomes the content view, and the
 * search fragment is added into it under the tag "search".
 */
package com.online.media.ui.activities;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.online.media.ui.enums.Theme;
import com.online.media.ui.fragments.YoutubeSearchFragment;

public class YoutubeSearchActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Theme.apply(this);
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        getSupportFragmentManager().add(root, new YoutubeSearchFragment(), "search");
    }
}
