/*
 * Shows the entry pager full-screen under the saved theme and hands the pager fragment this
 * activity's intent extras unchanged.
 */
package com.online.media.ui.activities;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentActivity;

import com.online.media.ui.enums.Theme;

import app.feed.ui.EntryPagerFragment;

// Pages through the entries of the list it was opened from (extras entry_id, position, category_id, search_query).
public class EntryDetailsActivity extends FragmentActivity {
    public ActionBar actionBar;
    public String pageIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Theme.apply(this);
        super.onCreate(savedInstanceState);
        actionBar = new ActionBar(getActionBar());
        actionBar.e();
        EntryPagerFragment pager = new EntryPagerFragment();
        pager.I0(getIntent().getExtras());
        // The pager goes straight into the window's content root under the tag "pager", which is
        // how the tests look it up.
        getSupportFragmentManager().add((ViewGroup) findViewById(android.R.id.content), pager, "pager");
    }
}
