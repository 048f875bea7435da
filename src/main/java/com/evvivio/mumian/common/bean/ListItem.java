/*
 * Holds an icon resource id with a name and a code. The only constructor takes all three, so no
 * empty instance exists, though the setters can still change each value later.
 */
package com.evvivio.mumian.common.bean;

/**
 * One row of a pick list: icon, name and code (bank or courier).
 */
public class ListItem {
    /**
     * An Android resource id stored as a plain int.
     */
    private int resId;
    private String bankName;
    private String bankCode;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public ListItem(int resId, String bankName, String bankCode) {
        this.resId = resId;
        this.bankName = bankName;
        this.bankCode = bankCode;
    }
}
