/*
 * String keys grouped in an interface, so each field is implicitly public static final; two keys
 * with the same text would address the same entry.
 */
package com.evvivio.mumian.common.constant;

public interface SpConst {

    /**
     * 是否以同意隐私协议
     */
    String PROTOCOL_AGREE = "protocol_agree";
    String USER = "user";
    String NOTICE_SETTING = "notice_setting";
    String WALLET_STAR = "wallet_see";
    String STRANGER_DISTURB = "stranger_disturb";
    String Http = "http";

    String IS_GUIDE_SHOW = "guide_show";
    String PERMISSION_TIP = "permission_tip";
    String PRIVACY_TIP = "privacy_tip";
    String GUIDE_CHAT = "GUIDE_CHAT";

}
