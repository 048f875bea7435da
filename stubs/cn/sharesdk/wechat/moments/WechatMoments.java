package cn.sharesdk.wechat.moments;

/**
 * Stands in for ShareSDK's WechatMoments platform, which is not to be had here: its name, by which
 * ShareSDK.getPlatform hands out the platform (not available on this device).
 */
public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
