/*
 * Static file helpers: a path under the app's files dir, an existence test, an MD5 digest,
 * emptying a folder, and writing or reading a whole file as text. I/O failures come back as false
 * or null.
 */
package com.pellator.uplib.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** File helpers of the update library. */
public class FileUtil {

    /** The path of folder under the app's files dir (not created here). */
    public static String getCustomFileDir(Context context, String folder) {
        return new File(context.getFilesDir(), folder).getAbsolutePath();
    }

    public static boolean fileExists(String path) {
        // False for null and for a directory, as well as for a missing path.
        return path != null && new File(path).isFile();
    }

    /** The file's MD5 in upper-case hex; null when the file can't be read. */
    public static String getFileMD5ToString(String path) {
        if (path == null) return null;
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) md.update(buf, 0, n);
            StringBuilder sb = new StringBuilder();
            // Two upper-case hex digits per byte, so the 16-byte digest gives 32 characters; the
            // byte 0x0a becomes "0A".
            for (byte b : md.digest()) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** Deletes everything inside dir (dir stays); true when all of it is gone. */
    public static boolean deleteFilesInDir(String dirPath) {
        File[] files = dirPath == null ? null : new File(dirPath).listFiles();
        // listFiles gives null for a path that is not a folder, so a null path or a plain file
        // returns false.
        if (files == null) return dirPath != null && new File(dirPath).isDirectory();
        boolean ok = true;
        for (File f : files) {
            // Subfolders are emptied first because File.delete fails on a folder that still has
            // entries.
            if (f.isDirectory()) ok &= deleteFilesInDir(f.getPath());
            // &= does not short-circuit, so every entry is still tried after one fails; a single
            // failure makes the result false.
            ok &= f.delete();
        }
        return ok;
    }

    public static boolean writeFileFromString(String path, String content, boolean append) {
        File file = new File(path);
        File dir = file.getParentFile();
        // Creates missing parent folders and returns false, without touching the file, if that
        // fails.
        if (dir != null && !dir.exists() && !dir.mkdirs()) return false;
        try (OutputStream out = new FileOutputStream(file, append)) {
            // The text is always written as UTF-8; append chooses between adding to the file and
            // replacing it.
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The file's text; null when it can't be read. */
    public static String readFile2String(File file, String charsetName) {
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from file.length(); the loop reads until it is full or the
            // stream ends, and only the bytes actually read are decoded.
            byte[] buf = new byte[(int) file.length()];
            int off = 0, n;
            while (off < buf.length && (n = in.read(buf, off, buf.length - off)) != -1) off += n;
            return new String(buf, 0, off, Charset.forName(charsetName));
        } catch (IOException e) {
            return null;
        }
    }
}
