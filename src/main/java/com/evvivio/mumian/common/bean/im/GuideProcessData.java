/*
 * Wraps one package-private processId string behind a plain getter and setter.
 */
package com.evvivio.mumian.common.bean.im;

public class GuideProcessData {
     String processId;

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }
}
