/*
 * Pairs intrantName with intrantId as two independent strings. Nothing ties the name to the id or
 * checks either.
 */
package com.evvivio.mumian.common.bean.im;

public class IntrantData {
    private String intrantName;
    private String intrantId;

    public String getIntrantId() {
        return intrantId;
    }

    public void setIntrantId(String intrantId) {
        this.intrantId = intrantId;
    }

    public String getIntrantName() {
        return intrantName;
    }

    public void setIntrantName(String intrantName) {
        this.intrantName = intrantName;
    }
}
