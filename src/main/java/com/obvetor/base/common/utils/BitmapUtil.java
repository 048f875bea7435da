package com.obvetor.base.common.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Video thumbnails and saving bitmaps to the cache.
 */
public class BitmapUtil {

    /**
     * A frame near the video's start, or null when none can be read.
     */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            MediaUtil.release(retriever);
        }
    }

    /**
     * Saves the bitmap as a JPEG in the app's cache and returns the file's path, or null when it
     * can't be written.
     */
    public static String saveBitmap(Bitmap bitmap) {
        File dir = Utils.getApp().getExternalCacheDir();
        if (dir == null) {
            dir = Utils.getApp().getCacheDir();
        }
        File file = new File(dir, "thumb_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
