/*
 * Shows the message in a toast for the system's short or long duration.
 */
package com.obvetor.base.common.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showShortMsg(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongMsg(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
