package com.evvivio.mumian.common.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.obvetor.base.common.utils.ToastUtils;

/**
 * Opens this app's page in an app market, for rating it.
 */
public class OpenAppMarketUtils {

    /**
     * Asks the installed markets for "market://details?id=" + this package; without a market a
     * toast says so.
     */
    public static void byIntentOpen(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortMsg(context, "未找到应用市场");
        }
    }
}
