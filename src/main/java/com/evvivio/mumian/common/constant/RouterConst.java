/*
 * Route path strings for the app's router. Each starts with "/com/", and as interface fields they
 * are implicitly public static final, so any class can read them without an instance.
 */
package com.evvivio.mumian.common.constant;

public interface RouterConst {
    String MAIN = "/com/main";
    String CHAT = "/com/chat";
    String WALLET = "/com/wallet";
    String SWITCH_STUDIO = "/com/switchStudio";
    String STUDIO_LIST = "/com/studioList";
    String NEWH5 = "/com/mumianh5";
    String GOBACK = "/com/askReturnPage";
    String SELECT_STUDIOMEMBER = "/com/selectStudioMemeber";
    String SELECT_PATIENT = "/com/selectPatient";
    /**
     * 平台订单
     */
    String PLATFORM_ORDER = "/com/platformOrder";
    /**
     * 忘记密码
     */
    String FORGET_PDW = "/com/forgetPwd";

    String CHAT_TEAM = "/com/chatTeam";


}
