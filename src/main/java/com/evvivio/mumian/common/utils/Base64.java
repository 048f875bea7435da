package com.evvivio.mumian.common.utils;

/**
 * Base64 text to bytes, as fastjson writes a byte array (a custom message's data) into JSON.
 */
public class Base64 {

    /**
     * Throws IllegalArgumentException for text that is not Base64.
     */
    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }
}
