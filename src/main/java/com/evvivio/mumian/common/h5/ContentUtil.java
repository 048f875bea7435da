package com.evvivio.mumian.common.h5;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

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
     * named fileName. Falls back to the file Uri when the media store takes no row.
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
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, path.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        Uri uri = resolver.insert(images, values);
        return uri != null ? uri : Uri.fromFile(new File(path));
    }
}
