package com.tencent.qcloud.tim.uikit.utils;

import android.content.res.Resources;

/**
 * Stands in for the screen helper of Tencent's IM UI kit (not served): dp to px with the display
 * density.
 */
public class ScreenUtil {

    public static int dip2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
