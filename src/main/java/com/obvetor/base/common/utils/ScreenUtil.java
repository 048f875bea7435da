/*
 * Converts between dp and px with the display density and reads the screen size in pixels.
 */
package com.obvetor.base.common.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size and dp/px conversion.
 */
public class ScreenUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to nearest: 10dp at density 2.75 gives
        // 27.5 + 0.5, so 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * dp2px with the system's display density, for callers without a context.
     */
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        // Same rounding in reverse: 28px at density 2.75 gives 10.18 + 0.5, so 10.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
