package com.tencent.qcloud.tim.uikit.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Stands in for the file helper of Tencent's IM UI kit (not served): the file Uri of a local path.
 */
public class FileUtil {

    /** Null for an empty path. */
    public static Uri getUriFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return Uri.fromFile(new File(path));
    }
}
