/*
 * Measures and empties the app's internal and external cache directories. getTotalCacheSize adds
 * up both trees with the recursive sizeOf and formats the byte total with formatSize.
 * clearAllCache deletes the contents of both trees depth first.
 */
package com.obvetor.base.common.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache directories (internal and external).
 */
public class CacheUtil {

    /**
     * The cache size as text, e.g. "0B", "12.50KB", "3.20MB".
     */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir may return null, and sizeOf counts null as 0.
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return formatSize(size);
    }

    /**
     * Deletes what the cache directories hold; the directories stay.
     */
    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    /**
     * A file counts its length, a directory the sum of its children, and anything missing or
     * unlistable counts 0.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        // Children are removed before their directory, since File.delete fails on a non-empty one;
        // failed deletes are ignored.
        for (File child : children) {
            if (child.isDirectory()) {
                deleteChildren(child);
            }
            child.delete();
        }
    }

    private static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        // Starts at -1 because size is at least 1024 here, so the loop divides at least once and
        // leaves unit at 0 or more.
        int unit = -1;
        // Example: 3355443 bytes becomes 3276.8 (KB), then 3.2 (MB), giving "3.20MB"; sizes past
        // 1024 TB stay in TB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
