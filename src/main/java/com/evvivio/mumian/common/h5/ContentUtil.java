package com.evvivio.mumian.common.h5;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.evvivio.mumian.common.utils.FileUtil;

import java.io.File;

/**
 * Puts picture files into the media store, so the gallery shows them, and gives their content
 * Uri (what the IM kit reads a picture to send from).
 */
public class ContentUtil {

    public static Uri file2Content(Context context, String path) {
        return file2Content(context, path, new File(path).getName());
    }

    /**
     * The content Uri of the picture at path: its media store row when it has one, else a new row
     * named fileName holding a copy of it. Falls back to the file Uri when the media store takes no
     * row or no copy.
     */
    public static Uri file2Content(Context context, String path, String fileName) {
        ContentResolver resolver = context.getContentResolver();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = resolver.query(images, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(images, cursor.getLong(0));
            }
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, path.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        Uri uri = resolver.insert(images, values);
        // The media store names the new row's file itself: the picture is copied there.
        try (Cursor cursor = uri == null ? null : resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && FileUtil.copyFile(new File(path), new File(cursor.getString(0)), null)) {
                return uri;
            }
        }
        if (uri != null) {
            resolver.delete(uri, null, null);
        }
        return Uri.fromFile(new File(path));
    }
}
