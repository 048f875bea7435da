/*
 * Wraps a single attrIdent string. The field is package-private, so classes in this package can
 * also read it directly.
 */
package com.evvivio.mumian.common.bean.http.dto;

public class PayloadDto {
    String attrIdent;


    public String getAttrIdent() {
        return attrIdent;
    }

    public void setAttrIdent(String attrIdent) {
        this.attrIdent = attrIdent;
    }
}
