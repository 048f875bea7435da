package cn.sharesdk.tencent.qq;

/**
 * Stands in for ShareSDK's QQ platform, which is not to be had here: its name, by which
 * ShareSDK.getPlatform hands out the platform (not available on this device).
 */
public class QQ {
    public static final String NAME = "QQ";
}
