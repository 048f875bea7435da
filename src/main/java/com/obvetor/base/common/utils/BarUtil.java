package com.obvetor.base.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers.
 */
public class BarUtil {

    /**
     * Lays the window out under a transparent status bar; darkText asks for dark status bar icons
     * (Android 6 and later). Views that must stay clear of the bar pad themselves by
     * getStatusBarHeight or fit the system windows.
     */
    public static void immersionFull(Activity activity, boolean darkText) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Makes the window's content root fit the system windows, so the screen is laid out inside the
     * area the status bar leaves free.
     */
    public static void setRootClipWindow(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        content.setFitsSystemWindows(true);
        content.requestApplyInsets();
    }
}
