package com.obvetor.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of live activities. RxBaseApplication adds each activity when it is created and removes
 * it when it is destroyed, so finishAllActivity reaches every open screen.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every activity on the stack, newest first, and empties it.
     */
    public synchronized void finishAllActivity() {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
