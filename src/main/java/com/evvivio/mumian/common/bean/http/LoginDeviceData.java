/*
 * Describes one login record: equipment text, an int type code, a login type as text, and a
 * creation time kept as text rather than a parsed date.
 */
package com.evvivio.mumian.common.bean.http;

public class LoginDeviceData {
    private String equipment;
    private int type;
    private String loginType;
    private String createTime;

    public String getEquipment() {
        return equipment;
    }

    public int getType() {
        return type;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getCreateTime() {
        return createTime;
    }
}
