package com.online.media;

import android.app.Application;

import app.feed.core.data.AppContainer;

public class MyApplication extends Application {

    private AppContainer appContainer;

    @Override
    public void onCreate() {
        super.onCreate();
        appContainer = new AppContainer(this);
        e.j0.u.initialize(this);
        c.h.a.t.initialize(this);
        c.d.d.f.b.initialize(getString(R.string.dynamic_links_api_key));
    }

    public AppContainer getAppContainer() {
        return appContainer;
    }
}
