/*
 * Wraps a single attrIdent string behind a getter and setter, with no checks or default value.
 */
package com.evvivio.mumian.common.bean.http.dto;

public class OrderDaoDto {
    private String attrIdent;

    public String getAttrIdent() {
        return attrIdent;
    }

    public void setAttrIdent(String attrIdent) {
        this.attrIdent = attrIdent;
    }
}
