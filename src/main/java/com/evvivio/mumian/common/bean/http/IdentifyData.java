/*
 * Carries a person's name, ID card number, mobile number and avatar text. It has getters only, so
 * unfilled fields read as null.
 */
package com.evvivio.mumian.common.bean.http;

public class IdentifyData {
    private String name;
    private String idCard;
    private String mobile;
    private String avatar;

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }
}
