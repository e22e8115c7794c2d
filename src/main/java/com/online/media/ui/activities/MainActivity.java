/*
 * Swaps one section fragment in and out of the fragment container: an entry list told its position
 * for 1 and 2, the YouTube tabs for 3. navigationPosition is saved across recreation, so onCreate
 * rebuilds the same section, including after the theme listener recreates the activity. Menu items
 * either switch the section through showSection or open the radio activity or a dialog.
 * onTabSelected moves the chosen page of the current section back to the top.
 */
package com.online.media.ui.activities;

import android.app.ActionBar;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.fragment.app.*;

import com.online.media.R;
import com.online.media.ui.enums.Theme;

import app.feed.core.data.AppPreferences;
import app.feed.core.ui.callbacks.HostCallback;
import app.feed.ui.*;

/**
 * Hosts one section at a time in the fragment container: all items (1), bookmarks (2) or the
 * YouTube tabs (3). Radio, themes and feedback open from the options menu.
 */
public class MainActivity extends FragmentActivity implements HostCallback {

    public static final int POSITION_YOUTUBE = 3;

    /**
     * The section currently shown; it stays 1 until a saved state or a menu choice says otherwise.
     */
    public int navigationPosition = 1;

    /**
     * The section fragment now in the container, null until the first showSection, which removes
     * it before adding the next one.
     */
    public Fragment content;

    /** Shows a newly picked theme (held in a field: the preferences keep listeners weakly). */
    public final SharedPreferences.OnSharedPreferenceChangeListener themeListener = (prefs, key) -> {
        // Only the theme key triggers a recreate; other preference changes are ignored.
        if ("theme_app".equals(key)) recreate();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Theme.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registered here and removed in onDestroy, so a destroyed activity is not recreated by
        // later theme changes.
        AppPreferences.registerPreferenceChangeListener(this, themeListener);
        if (savedInstanceState != null) {
            navigationPosition = savedInstanceState.getInt("navigation_position", 1);
        }
        showSection(navigationPosition);
    }

    @Override
    protected void onDestroy() {
        AppPreferences.unregisterPreferenceChangeListener(this, themeListener);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("navigation_position", navigationPosition);
    }

    public void showSection(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (content != null) {
            fragmentManager.remove(content);
        }
        navigationPosition = position;
        if (position == POSITION_YOUTUBE) {
            content = new YoutubeTabsFragment();
        } else {
            content = new EntryListFragment2();
            Bundle arguments = new Bundle();
            arguments.putInt("position", position);
            content.I0(arguments);
            // Any position other than 2 gets the all-items title, and the null subtitle clears any
            // earlier one.
            setTitles(getString(position == 2 ? R.string.nav_drawer_bookmarks : R.string.nav_drawer_all_items), null);
        }
        fragmentManager.add((ViewGroup) findViewById(R.id.fragment_container), content, "content");
        // The legal-documents dialog comes up on each switch to YouTube until the policy is
        // accepted.
        if (position == POSITION_YOUTUBE && !AppPreferences.isPolicyAccepted(this)) {
            LegalDocsDialogFragment.newInstance(true).X0(fragmentManager, "legalDocsFragment");
        }
        // Makes onCreateOptionsMenu run again for the section now shown.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_all_items) {
            showSection(1);
        } else if (id == R.id.nav_bookmarks) {
            showSection(2);
        } else if (id == R.id.nav_youtube) {
            showSection(POSITION_YOUTUBE);
        } else if (id == R.id.nav_radio) {
            startActivity(new Intent(this, RadioPlayerActivity.class));
        } else if (id == R.id.nav_themes) {
            new ThemeDialogFragment().X0(getSupportFragmentManager(), "themeDialog");
        } else if (id == R.id.nav_feedback) {
            new FeedbackDialogFragment().X0(getSupportFragmentManager(), "feedbackDialog");
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onTabSelected(int position, boolean smooth) {
        // The page is looked up in whichever pager adapter the current section has; with no
        // adapter yet, page stays null and nothing moves.
        Fragment page = null;
        if (content instanceof EntryListFragment2 && ((EntryListFragment2) content).adapter != null) {
            page = ((EntryListFragment2) content).adapter.fragments.get(position);
        } else if (content instanceof YoutubeTabsFragment && ((YoutubeTabsFragment) content).pagerAdapter != null) {
            page = ((YoutubeTabsFragment) content).pagerAdapter.fragments.get(position);
        }
        // Feed pages scroll themselves. YouTube pages are handled through their video list only
        // when that list exists, and smooth picks between two calls on it.
        if (page instanceof FeedFragment) {
            ((FeedFragment) page).scrollToTop(smooth);
        } else if (page instanceof YoutubeVideosFragment && ((YoutubeVideosFragment) page).videoList != null) {
            if (smooth) {
                ((YoutubeVideosFragment) page).videoList.p0(0);
            } else {
                ((YoutubeVideosFragment) page).videoList.m0(0);
            }
        }
    }

    public void setTitles(String title, String subtitle) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setSubtitle(subtitle);
        }
    }

    public void onSearchQueryChanged(String title, String query) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            // An empty or null query shows the title as the subtitle; otherwise the query itself
            // is shown.
            actionBar.setSubtitle(TextUtils.isEmpty(query) ? title : query);
        }
    }
}
