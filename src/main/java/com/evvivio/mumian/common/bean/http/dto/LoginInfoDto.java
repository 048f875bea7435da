/*
 * Gathers login fields as strings: account, auth code, brand and equipment. Each is set through a
 * setter and read only by reflection.
 */
package com.evvivio.mumian.common.bean.http.dto;

public class LoginInfoDto {
    private String account;
    private String authCode;
    private String brand;
    private String equipment;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }
}
