package com.evvivio.mumian.common.utils;

/**
 * The phone maker's system, for its vendor-specific screen calls; the same checks as BrandUtil.
 */
public class RomUtils {

    public static boolean isXiaomi() {
        return BrandUtil.isBrandXiaoMi();
    }

    public static boolean isHuawei() {
        return BrandUtil.isBrandHuawei();
    }

    public static boolean isOppo() {
        return BrandUtil.isBrandOppo();
    }

    public static boolean isVivo() {
        return BrandUtil.isBrandVivo();
    }
}
