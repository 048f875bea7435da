/*
 * Detects a display cutout (notch) on the current device and reports its height in pixels. Each
 * public entry point picks a path by SDK level. From API 28 it reads the DisplayCutout of the
 * activity's root window insets. Below that it branches on RomUtils vendor checks and asks each
 * vendor for notch data, through reflection or a system feature flag. Each vendor probe catches
 * its failures and falls back to false or a zero size, so a missing vendor class or method reads
 * as "no notch" rather than an exception. Below API 28 the height lookup runs detection first, so
 * a device reported without a notch gets height 0.
 */
package com.evvivio.mumian.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Method;
import java.util.List;

public class NotchUtil {

    /**
     * 是否是刘海屏
     */
    public static boolean isNotchPhone(Activity activity) {
        // 28：android 9
        if (Build.VERSION.SDK_INT >= 28) {
            // Root window insets exist only once the decor view is attached to a window, so
            // calling this earlier reports false.
            return getNotchByApi28(activity);
        } else {
            return getNotchByApiLower(activity);
        }
    }

    /**
     * 刘海高度
     */
    public static int getNotchHeight(Activity activity) {
        // 28：android 9
        if (Build.VERSION.SDK_INT >= 28) {
            // Has the same attachment requirement as detection; before attachment the result is 0.
            return getHeightByApi28(activity);
        } else {
            return getHeightByApiLower(activity);
        }
    }


    // 以下是 android api 28 以上 判断是否存在刘海
    private static boolean getNotchByApi28(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // getRootWindowInsets returns null while the view is not attached, which falls through to
        // the final return.
        WindowInsets windowInsets = decorView.getRootWindowInsets();
        if (windowInsets != null) {
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            if (displayCutout != null) {
                // A cutout object with no bounding rectangles is treated as having no notch.
                List<Rect> rects = displayCutout.getBoundingRects();
                if (rects == null || rects.size() == 0) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    // 以下是 android api 28 以上 判断刘海高度
    private static int getHeightByApi28(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        WindowInsets windowInsets = decorView.getRootWindowInsets();
        if (windowInsets != null) {
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            if (displayCutout != null) {
                // InsertTop 就是刘海的高度
                List<Rect> rects = displayCutout.getBoundingRects();
                if (rects == null || rects.size() == 0) {
                    return 0;
                } else {
                    // The rectangles only gate the result; the height comes from the top safe
                    // inset, so a cutout whose rectangles are not on the top edge can still give
                    // 0.
                    return displayCutout.getSafeInsetTop();
                }
            }
        }
        return 0;
    }

    // 以下是 android api 28 以下 判断刘海屏高度的方法
    private static int getHeightByApiLower(Activity activity) {
        // Goes back through isNotchPhone, which below API 28 routes to getNotchByApiLower, so only
        // a positive vendor check leads to a non-zero height.
        if (isNotchPhone(activity)) {
            if (RomUtils.isXiaomi()) {
                // On Xiaomi the notch height is taken to be the status bar height.
                return getStatusBarHeight(activity);
            } else if (RomUtils.isHuawei()) {
                int[] wh = getNotchSizeAtHuawei(activity);
                // getNotchSizeAtHuawei returns {width, height}, or {0, 0} when the lookup fails,
                // so index 1 is the height or 0.
                return wh[1];
            } else if (RomUtils.isOppo() || RomUtils.isVivo()) {
                // Oppo and Vivo get a fixed 80 px with no device query.
                return 80;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }


    // 以下是 android api 28 以下 判断是否存在刘海屏

    /**
     * 判断是否使用了刘海屏
     *
     * @param context context
     * @return 是否有刘海屏
     */
    public static boolean getNotchByApiLower(Context context) {
        // The first vendor check that matches decides the result; a device that matches none
        // reports false.
        if (RomUtils.isXiaomi()) {
            return hasNotchInXiaoMi(context);
        }
        if (RomUtils.isHuawei()) {
            return hasNotchInHuawei(context);
        }
        if (RomUtils.isVivo()) {
            return hasNotchInVivo(context);
        }
        if (RomUtils.isOppo()) {
            return hasNotchInOppo(context);
        }
        return false;
    }

    /**
     * 判断oppo是否有凹型的
     *
     * @param context context
     * @return 有凹形屏返回true，否则false
     */
    public static boolean hasNotchInOppo(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // This is a plain system-feature query with no reflection; if the device does not declare
        // the feature, the result is false.
        return packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * 判断是否是 vivo 的刘海
     *
     * @param context context
     * @return 有刘海返回true，否则false
     */
    private static boolean hasNotchInVivo(Context context) {
        try {
            // If the vendor class is not present, loadClass throws and the catch below turns that
            // into false.
            Class<?> ftFeature = context.getClassLoader().loadClass("android.util.FtFeature");
            Method[] methods = ftFeature.getDeclaredMethods();
            if (methods != null) {
                for (int i = 0; i < methods.length; i++) {
                    Method method = methods[i];
                    // The first declared method whose name matches, ignoring case, is invoked with
                    // a fixed flag argument, and its result is unboxed to boolean. If no method
                    // matches, the loop ends and the result is false.
                    if (method.getName().equalsIgnoreCase("isFeatureSupport")) {
                        return (boolean) method.invoke(ftFeature, 0x00000020);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 判断华为是否有凹型的
     *
     * @param context context
     * @return 有凹形屏返回true，出错或没有返回false
     */
    public static boolean hasNotchInHuawei(Context context) {
        boolean ret = false;
        try {
            Class clazz = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method method = clazz.getMethod("hasNotchInScreen");
            // Any reflection failure, including a missing class or method, leaves ret at false.
            ret = (boolean) method.invoke(clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 判断小米是否有凹型的
     *
     * @param context context
     * @return ro.miui.notch 为 1 时返回true，否则false
     */
    public static boolean hasNotchInXiaoMi(Context context) {
        try {
            try {
                ClassLoader cl = context.getClassLoader();
                // SystemProperties is a hidden platform class that can only be reached by
                // reflection, which is why the lint warning is suppressed.
                @SuppressLint("PrivateApi") Class SystemProperties = cl.loadClass("android.os.SystemProperties");
                Method get = SystemProperties.getMethod("getInt", String.class, int.class);
                //参数
                Object[] params = new Object[2];
                params[0] = new String("ro.miui.notch");
                params[1] = Integer.valueOf(0);
                // getInt returns the default 0 when the property is unset, so only an explicit 1
                // counts as a notch; unset, 0 or 2 all give false.
                int hasNotch = (int) get.invoke(SystemProperties, params);
                if (hasNotch == 1) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable t) {
            return false;
        }
        return false;
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // The framework dimen is looked up by name, and getDimensionPixelSize converts it to
        // pixels for the current display density.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 获取刘海尺寸：width、height
     * int[0]值为刘海宽度 int[1]值为刘海高度
     *
     * @return int[]
     */
    public static int[] getNotchSizeAtHuawei(Context context) {
        // Starts as {0, 0} so that the exception catches below, which only log, still return a
        // zero size.
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "getNotchSizeAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "getNotchSizeAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "getNotchSizeAtHuawei Exception");
        } catch (Throwable t) {
            // Errors that are not Exceptions also produce a zero size.
            return new int[]{0, 0};
        }
        return ret;
    }
}
