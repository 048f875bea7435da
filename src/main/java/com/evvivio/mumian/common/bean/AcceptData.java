/*
 * Holds a station text and a time text as plain strings with getters and setters, with no parsing
 * or validation.
 */
package com.evvivio.mumian.common.bean;

public class AcceptData {
    private String AcceptStation;

    private String AcceptTime;

    public String getAcceptStation() {
        return AcceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        AcceptStation = acceptStation;
    }

    public String getAcceptTime() {
        return AcceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        AcceptTime = acceptTime;
    }
}
