/*
 * Gathers the login answer's fields (ids, account, token, IM signature, login type) with the
 * user's info and the chosen studio into one mutable object. Because the class is Serializable,
 * the UserInfo and Studio it holds must also be Serializable. Otherwise writing out a bean whose
 * info or studio is non-null fails with NotSerializableException. Every field starts as null or 0
 * and is filled only through the setters.
 */
package com.evvivio.mumian.common.bean;

import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.UserInfo;
import java.io.Serializable;

/**
 * The logged-in account: login answer, user info and current studio. Serializable so it can be stored and put into an Intent.
 */
public class UserBean implements Serializable {
    private String userId;
    private String account;
    private String name;
    private String mobile;
    private String token;
    /**
     * An int code stored unchecked. Its values carry no meaning inside this class.
     */
    private int type;
    private String loginType;
    private String userSig;
    /**
     * isTokenInvaild is an int rather than a boolean, so any value passed in is kept as it is. The
     * class gives no meaning to 0 or 1 itself.
     */
    private int isTokenInvaild;
    /**
     * Both info and studio stay null until set, so a freshly built bean has neither.
     */
    private UserInfo info;
    private Studio studio;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public int getIsTokenInvaild() {
        return isTokenInvaild;
    }

    public void setIsTokenInvaild(int isTokenInvaild) {
        this.isTokenInvaild = isTokenInvaild;
    }

    public UserInfo getInfo() {
        return info;
    }

    public void setInfo(UserInfo info) {
        this.info = info;
    }

    public Studio getStudio() {
        return studio;
    }

    public void setStudio(Studio studio) {
        this.studio = studio;
    }
}
