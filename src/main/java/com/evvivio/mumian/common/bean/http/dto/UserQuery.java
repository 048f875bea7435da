/*
 * Carries a mobile and a password, both write-only through setters.
 */
package com.evvivio.mumian.common.bean.http.dto;

public class UserQuery {
    private String mobile;
    private String password;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
