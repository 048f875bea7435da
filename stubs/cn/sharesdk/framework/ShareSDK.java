package cn.sharesdk.framework;

/**
 * Stands in for ShareSDK's ShareSDK, which is not to be had here: hands out the platform of a
 * name. Every platform answers that it is not available (see Platform).
 */
public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
