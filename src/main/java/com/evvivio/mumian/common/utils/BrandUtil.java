/*
 * Each check compares fixed lowercase names against both Build.BRAND and Build.MANUFACTURER, so a
 * phone matches when either field equals any listed name.
 */
package com.evvivio.mumian.common.utils;

import android.os.Build;

/**
 * Which maker's phone this is, from Build.BRAND and Build.MANUFACTURER (ignoring case).
 */
public class BrandUtil {

    public static boolean isBrandHuawei() {
        return is("huawei") || is("honor");
    }

    public static boolean isBrandXiaoMi() {
        return is("xiaomi") || is("redmi");
    }

    public static boolean isBrandVivo() {
        return is("vivo");
    }

    public static boolean isBrandOppo() {
        return is("oppo") || is("realme") || is("oneplus");
    }

    public static boolean isBrandMeizu() {
        return is("meizu");
    }

    /**
     * Calling equalsIgnoreCase on the literal, not on the Build field, makes a null field compare
     * false instead of throwing.
     */
    private static boolean is(String brand) {
        return brand.equalsIgnoreCase(Build.BRAND) || brand.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
