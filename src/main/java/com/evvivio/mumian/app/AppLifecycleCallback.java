/*
 * Tracks foreground sessions by counting activities started minus activities stopped across the
 * whole application. The first start of a session logs the start events. These include whether the
 * count had already dropped to zero once before and whether the permission_tip flag in Sp, read
 * with a default of true, is still true. A drop to zero logs the end event and resets the session
 * flag, and every start hands the activity to DialogTipMgr as the current one.
 */
package com.evvivio.mumian.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.obvetor.base.common.utils.Sp;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.mgr.DialogTipMgr;
import com.evvivio.mumian.common.utils.EventUtil;

public class AppLifecycleCallback implements Application.ActivityLifecycleCallbacks{

    /**
     * Number of activities started but not yet stopped; it is 0 when none is visible.
     */
    int mActivityCount;
    /**
     * Starts true and is set false the first time the count reaches 0.
     */
    boolean isForeground = true;
    /**
     * True once the start events have been sent for the current session, so later starts within it
     * log nothing; it is cleared when the count returns to 0.
     */
    boolean isStartApp;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        mActivityCount++;
        if (mActivityCount > 0) {

            if (!isStartApp) {
                EventUtil.onEvent(activity, EventId.APPSTART);
                EventUtil.onEvent(activity, EventId.RESUME_FROM_BACKGROUND, "type", "" + isForeground);
                boolean isFirstTime = Sp.getBoolean(activity , "permission_tip" , true);
                EventUtil.onEvent(activity, EventId.START_IS_FIRST_TIME, "type", "" + isFirstTime);
            }
            isStartApp = true;
        }
        DialogTipMgr.getInstance().setCurrentActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        mActivityCount--;
        if (mActivityCount == 0) {
            EventUtil.onEvent(activity , EventId.APPEND);
            isStartApp = false;
            isForeground = false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
