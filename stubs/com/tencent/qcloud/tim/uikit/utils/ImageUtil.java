package com.tencent.qcloud.tim.uikit.utils;

import android.graphics.BitmapFactory;

/**
 * Stands in for the image helper of Tencent's IM UI kit (not served): an image file's size read
 * from its header.
 */
public class ImageUtil {

    /** {width, height}; {0, 0} when the file can't be decoded. */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }
}
