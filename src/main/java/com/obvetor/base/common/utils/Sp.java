/*
 * Reads and writes string, boolean and long settings in one private preferences file, which sp
 * opens on each call. Writes go through apply, so a read right after a put already sees the new
 * value while the disk write happens in the background.
 */
package com.obvetor.base.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in the SharedPreferences file "sp".
 */
public class Sp {

    private static final String FILE_NAME = "sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // A null value removes the key, so a later getString returns its default.
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * Null when the key was never written.
     */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    /**
     * 0 when the key was never written.
     */
    public static long getLong(Context context, String key) {
        // Reading a key stored as another type throws ClassCastException.
        return sp(context).getLong(key, 0L);
    }

    /**
     * Removing a key that was never written leaves the file unchanged.
     */
    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
