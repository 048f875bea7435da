package com.evvivio.mumian.common.utils;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import com.evvivio.mumian.common.http.ParamsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** A password as ParamsUtils sends it: the backend gets it back with the same key, and the same password always gives the same text. */
@RunWith(RobolectricTestRunner.class)
public class AesUtilTest {

    @Test
    public void encryptedPasswordDecryptsWithTheCallersKey() throws Exception {
        String sent = ParamsUtils.encrypt("Secret密码123");

        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("AES_KEY_PLACEHLD".getBytes(StandardCharsets.UTF_8), "AES"));
        String read = new String(cipher.doFinal(Base64.decode(sent, Base64.DEFAULT)), StandardCharsets.UTF_8);

        assertEquals("Secret密码123", read);
        assertEquals(sent, ParamsUtils.encrypt("Secret密码123"));
    }
}
