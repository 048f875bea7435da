/*
 * Holds a single end date-time value as an unparsed string, with a getter and setter.
 */
package com.evvivio.mumian.common.bean.http;

public class ApplyTransferData {
    private String endDateTime;

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }
}
