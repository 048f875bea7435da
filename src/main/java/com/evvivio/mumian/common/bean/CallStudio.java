/*
 * Carries a studio's call details as public fields that callers read and write directly, with no
 * accessors.
 */
package com.evvivio.mumian.common.bean;

import java.util.List;

/**
 * 会议详情model
 */
public class CallStudio {
    public String studioId;

    public List<String> keyPerson;

    public String appointTime;

    public int callDuration;

    public String iconUrl;

    public String patientImAccount;

    public String studioName;

    public int realityCallDuration;
}
