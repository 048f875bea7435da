package com.obvetor.base.common.utils;

import android.media.MediaMetadataRetriever;

/**
 * Reads a video file's metadata.
 */
public class MediaUtil {

    /**
     * The rotation in degrees (0, 90, 180 or 270) with which the video is to be shown; 0 when the
     * file doesn't say.
     */
    public static int getRotation(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            return rotation == null ? 0 : Integer.parseInt(rotation);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            release(retriever);
        }
    }

    static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
            // nothing left to free
        }
    }
}
