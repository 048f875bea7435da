/*
 * Holds progress counts and a cancel flag for an order task.
 */
package com.evvivio.mumian.common.bean.http;

public class ConfirmOrderTaskData {

    /**
     * currentCount : 0
     * sumCount : 0
     * canCancel : bool
     */

    private Integer currentCount;
    private Integer sumCount;
    private boolean canCancel;

    public Integer getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(Integer currentCount) {
        this.currentCount = currentCount;
    }

    public Integer getSumCount() {
        return sumCount;
    }

    public void setSumCount(Integer sumCount) {
        this.sumCount = sumCount;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }
}
