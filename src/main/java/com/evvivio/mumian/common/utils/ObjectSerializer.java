/*
 * Turns a Serializable object into a string of the letters a–p and back, using Java object
 * serialization plus an encoding of four bits per character. Both a failure and a null or empty
 * input come back as "" from serialize and null from deserialize; failures are also printed.
 */
package com.evvivio.mumian.common.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ObjectSerializer {

    static public String serialize(Serializable obj) {
        String s = "";
        if (obj == null) return "";
        try {
            // 序列化
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ObjectOutputStream outStream = new ObjectOutputStream(out);
            outStream.writeObject(obj);
            // Closing flushes the object stream, so toByteArray sees every written byte.
            outStream.close();
            // 取二进制数组
            byte[] buf = out.toByteArray();
            // 编码
            s = ObjectSerializer.encodeBytes(buf);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    static public Object deserialize(String str) {
        Object o = null;
        if (str == null || str.length() == 0) {
            return null;
        }
        try {
            // 解码
            byte[] buf = ObjectSerializer.decodeBytes(str);
            // 反序列化
            ByteArrayInputStream inStream = new ByteArrayInputStream(buf);
            ObjectInputStream inStream2 = new ObjectInputStream(inStream);
            // The result is an untyped Object, and the caller casts it.
            o = inStream2.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o;
    }

    // 每个字节拆成高低两个4位，分别映射到 'a'..'p'
    static private String encodeBytes(byte[] buf) {
        StringBuffer strBuf = new StringBuffer();
        for (int i = 0; i < buf.length; i++) {
            // The mask is needed because >> sign-extends negative bytes. For example, 0x3C gives
            // 'd','m', and -1 gives 'p','p'.
            strBuf.append((char) (((buf[i] >> 4) & 0xF) + ((int) 'a')));
            strBuf.append((char) (((buf[i]) & 0xF) + ((int) 'a')));
        }
        return strBuf.toString();
    }

    static private byte[] decodeBytes(String str) {
        // Two characters make one byte, so the input is expected to have even length and use only
        // a–p.
        byte[] bt = new byte[str.length() / 2];
        for (int j = 0; j < str.length(); j += 2) {
            bt[j / 2] = (byte) ((str.charAt(j) - 'a') << 4);
            // For example, "pp" gives 15<<4 = 240, which casts to -16; adding 15 gives -1.
            bt[j / 2] += (str.charAt(j + 1) - 'a');
        }
        return bt;
    }
}
