package cn.sharesdk.tencent.qzone;

/**
 * Stands in for ShareSDK's QZone platform, which is not to be had here: its name, by which
 * ShareSDK.getPlatform hands out the platform (not available on this device).
 */
public class QZone {
    public static final String NAME = "QZone";
}
