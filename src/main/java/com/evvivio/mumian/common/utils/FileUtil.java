package com.evvivio.mumian.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers of the app.
 */
public class FileUtil {

    /**
     * Asked when the target of a copy already exists: true replaces it.
     */
    public interface OnReplaceListener {
        boolean onReplace();
    }

    /**
     * Copies src to dest, making dest's folders. An existing dest is replaced only when the
     * listener agrees; kept, it counts as done. False when src is no file or the copy fails.
     */
    public static boolean copyFile(File src, File dest, OnReplaceListener listener) {
        if (src == null || dest == null || !src.isFile()) {
            return false;
        }
        if (dest.exists()) {
            if (listener == null || !listener.onReplace()) {
                return true;
            }
            if (!dest.delete()) {
                return false;
            }
        }
        File dir = dest.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            dest.delete();
            return false;
        }
    }
}
