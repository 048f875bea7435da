/*
 * Wraps one package-private int counselType, the same field AVConsultData carries, which is 0
 * until set.
 */
package com.evvivio.mumian.common.bean.im;

public class CounselTypeData {
    int counselType;

    public int getCounselType() {
        return counselType;
    }

    public void setCounselType(int counselType) {
        this.counselType = counselType;
    }
}
