/*
 * Holds the result of a login: account, name, mobile, token, an int type code, user id, login type
 * and a user signature. All values are read-only here. Unset text fields read as null and type
 * reads as 0, so a zero cannot be told apart from a missing value.
 */
package com.evvivio.mumian.common.bean.http;

public class LoginInfoData {
    private String account;
    private String name;
    private String mobile;
    private String token;
    private int type;
    private String userId;
    private String loginType;
    private String userSig;

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getUserSig() {
        return userSig;
    }
}
