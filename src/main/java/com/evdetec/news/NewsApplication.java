package com.evdetec.news;

import android.app.Application;

import org.xutils.x;

/**
 * Sets up xUtils (http, view injection) before any screen is created.
 */
public class NewsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
    }
}
