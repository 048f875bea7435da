package com.obvetor.base.common.utils;

import android.app.Application;

/**
 * Holds the application, set by RxBaseApplication when it starts.
 */
public class Utils {

    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }
}
