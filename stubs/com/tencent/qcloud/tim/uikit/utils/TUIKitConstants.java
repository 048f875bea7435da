package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qcloud.tim.uikit.TUIKit;

import java.io.File;

/**
 * Stands in for the constants of Tencent's IM UI kit (not served): the cache folders of
 * downloaded voice, image and video files (under the app's files folder once TUIKit is
 * initialised), the newest call-signalling version the kit reads, and the HTML forms of tip text.
 */
public class TUIKitConstants {

    /** Call signalling newer than this is not understood. */
    public static final int version = 4;

    public static String RECORD_DOWNLOAD_DIR = dir("record/download/");
    public static String IMAGE_DOWNLOAD_DIR = dir("image/download/");
    public static String VIDEO_DOWNLOAD_DIR = dir("video/download/");

    private static String dir(String sub) {
        Context context = TUIKit.getAppContext();
        File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        File dir = new File(base, "tuikit/" + sub);
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    /** A name or text shown highlighted inside HTML tip text. */
    public static String covert2HTMLString(String original) {
        return "<font color=\"#5B6B92\">" + htmlText(original) + "</font>";
    }

    /** Plain text, line breaks kept, for HTML rendering. */
    public static String covert2HTMLString2(String original) {
        return htmlText(original);
    }

    private static String htmlText(String original) {
        if (original == null) {
            return "";
        }
        return TextUtils.htmlEncode(original).replace("\n", "<br>");
    }
}
