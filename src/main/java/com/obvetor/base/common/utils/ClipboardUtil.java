/*
 * Wraps the system ClipboardManager, looked up again on each call. copy stores a plain-text clip,
 * paste reads the first item as text, and clearClipboard empties the clipboard.
 */
package com.obvetor.base.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

/**
 * Copy to, read and clear the system clipboard.
 */
public class ClipboardUtil {

    private static ClipboardManager manager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static void copy(Context context, CharSequence label, CharSequence text) {
        manager(context).setPrimaryClip(ClipData.newPlainText(label, text));
    }

    /**
     * The clipboard's text, or null when it holds none.
     */
    public static String paste(Context context) {
        ClipData clip = manager(context).getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        // coerceToText also turns a non-text item, such as a URI, into text; later items are
        // ignored.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? null : text.toString();
    }

    public static void clearClipboard(Context context) {
        ClipboardManager manager = manager(context);
        // clearPrimaryClip exists from API 28; older systems get an empty clip instead, so paste
        // then returns "" rather than null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            manager.clearPrimaryClip();
        } else {
            manager.setPrimaryClip(ClipData.newPlainText(null, ""));
        }
    }
}
