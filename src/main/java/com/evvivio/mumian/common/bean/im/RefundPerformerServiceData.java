/*
 * Carries an IM group id and a studio id as two plain strings. These are the same pair of field
 * names AVConsultData uses.
 */
package com.evvivio.mumian.common.bean.im;

public class RefundPerformerServiceData {


    private String imGroupId;
    private String studioId;

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getStudioId() {
        return studioId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }
}
