/*
 * Supplies values that identify the device and app to the server: a device id and a version string
 * built from the package name, both cached on one shared instance, plus a static helper that
 * AES-encrypts a string. Each cached field is filled on its first call and reused afterwards, so
 * the Context passed to later calls is not read again.
 */
package com.evvivio.mumian.common.http;

import android.content.Context;

import com.obvetor.base.common.utils.AppUtil;
import com.obvetor.base.common.utils.DeviceUtil;
import com.evvivio.mumian.common.utils.AesUtil;

public class ParamsUtils {

    private static ParamsUtils instance;


    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static ParamsUtils getInstance(){
        if (instance == null){
            instance = new ParamsUtils();
        }
        return instance;
    }

    /**
     * The context argument is not used; the value comes straight from
     * DeviceUtil.getUniqueSerialNumber on every call.
     */
    public String getDeviceName(Context context){
        return DeviceUtil.getUniqueSerialNumber();
    }


    String deviceInfo;


    /**
     * If DeviceUtil returns null, the field stays null, so the next call asks DeviceUtil again.
     */
    public String getDeviceId(Context context){
        if (deviceInfo == null){
            deviceInfo = DeviceUtil.getDeviceId(context);
        }
        return deviceInfo;
    }

    String verson;

    /**
     * A package name p becomes p + "_Android", for example "a.b" gives "a.b_Android".
     */
    public String getVerson(Context context){
        if (verson == null){
            verson = AppUtil.packageName(context)+"_Android";
        }
        return verson;
    }

    /**
     * Returns the trimmed cipher text. If AesUtil throws, the error is only printed and null is
     * returned, so callers must handle null.
     */
    public static String encrypt(String str){
        try {
            return AesUtil.encrypt(str, "AES_KEY_PLACEHLD").trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
