/*
 * Holds a schedule reminder's id, date, time, text content and voice reference, all as strings
 * that are stored and returned unchanged.
 */
package com.evvivio.mumian.common.bean.im;

/**
 * Data of a SCHEDULE_REMIND message; voiceUrl holds JSON text {"path": url, "duration": seconds}.
 */
public class RemindData {
    private String scheduleId;
    /**
     * Date and time are separate strings, not one timestamp; nothing here validates or combines
     * them.
     */
    private String scheduleDate;
    private String scheduleTime;
    private String content;
    /**
     * Stored as raw text; this class does not parse the JSON, so callers must, and must also
     * handle null.
     */
    private String voiceUrl;

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }
}
