package com.evvivio.mumian.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of the values the app sends to the backend (passwords), with the key its callers
 * give: AES/ECB/PKCS5Padding over the UTF-8 text, Base64 encoded. The same text and key always give
 * the same cipher text, so the backend compares what it stored with what it receives.
 */
public class AesUtil {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * The key's UTF-8 bytes must be 16, 24 or 32 long, or the cipher throws. The Base64 text ends
     * with a line break, which callers trim.
     */
    public static String encrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
    }
}
