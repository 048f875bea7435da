/*
 * Shows a long toast built on the application context of the context passed in.
 */
package com.pellator.netlib.callback.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts for download and request callbacks.
 */
public class ToastUtils {

    public static void showLongMsg(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }
}
