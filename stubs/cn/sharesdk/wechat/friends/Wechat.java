package cn.sharesdk.wechat.friends;

/**
 * Stands in for ShareSDK's Wechat platform, which is not to be had here: its name, by which
 * ShareSDK.getPlatform hands out the platform (not available on this device).
 */
public class Wechat {
    public static final String NAME = "Wechat";
}
