/*
 * Application that builds the shared AppContainer, removes the refreshed flag for category 1, and
 * initializes WorkManager and two other libraries at start.
 */
package com.online.media;

import android.app.Application;

import androidx.work.WorkManager;

import app.feed.core.data.*;

public class MyApplication extends Application {

    /**
     * Built in onCreate; getAppContainer returns null before that.
     */
    private AppContainer appContainer;

    @Override
    public void onCreate() {
        super.onCreate();
        appContainer = new AppContainer(this);
        // each launch refreshes the feeds once at start-up
        AppPreferences.prefs(this).edit().remove("is_category_refreshed_1").apply();
        WorkManager.initialize(this);
        c.h.a.t.initialize(this);
        c.d.d.f.b.initialize(getString(R.string.dynamic_links_api_key));
    }

    public AppContainer getAppContainer() {
        return appContainer;
    }
}
