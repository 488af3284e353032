package com.jalletia.base;

import android.app.Application;
import android.content.Context;

/**
 * The application. Its context is the one the util classes and the dialogs use.
 */
public class AppContext extends Application {
    private static AppContext app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static Context getApp() {
        return app;
    }
}
