/*
 * Pairs evacuatorName with evacuatorId as two independent strings. Setting one neither checks nor
 * changes the other.
 */
package com.evvivio.mumian.common.bean.im;

public class EvacuatorData {
    private String evacuatorName;
    private String evacuatorId;

    public String getEvacuatorName() {
        return evacuatorName;
    }

    public void setEvacuatorName(String evacuatorName) {
        this.evacuatorName = evacuatorName;
    }

    public String getEvacuatorId() {
        return evacuatorId;
    }

    public void setEvacuatorId(String evacuatorId) {
        this.evacuatorId = evacuatorId;
    }
}
