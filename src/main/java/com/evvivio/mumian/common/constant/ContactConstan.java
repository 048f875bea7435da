/*
 * Holds string codes for contact user types in one nested interface, with no logic.
 */
package com.evvivio.mumian.common.constant;

public final class ContactConstan {

    public interface UserType {

        /**
         * 所有人  ALL
         */
        String ALL = "ALL";


        /**
         * 专属客服：专属客服只加过你的是 EXCLUSIVE
         */
        String EXCLUSIVE = "EXCLUSIVE";

        /**
         * 加工作室的才会有联系人，且联系人角色为助理  STUDIO
         */
        String STUDIO = "STUDIO";

        /**
         * 有加微信平台客服   CUSTOMERSERVICE
         */
        String CUSTOMERSERVICE = "CUSTOMERSERVICE";


    }


}
