/*
 * Sets up process-wide state at start. It registers the application with Utils, then hooks
 * activity lifecycle callbacks so that AppManager's stack holds each activity from its creation to
 * its destruction.
 */
package com.obvetor.base.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.obvetor.base.AppManager;
import com.obvetor.base.common.utils.Utils;

/**
 * Base application: makes itself reachable through Utils.getApp() and keeps AppManager's activity
 * stack in step with the activities' lives.
 */
public class RxBaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity's onCreate, so activities can already use
        // what Utils.init sets up.
        Utils.init(this);
        // Only creation and destruction change the stack, so the other callbacks stay empty.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Without this removal, the stack would keep destroyed activities and
                // finishAllActivity would still visit them.
                AppManager.getAppManager().removeActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
