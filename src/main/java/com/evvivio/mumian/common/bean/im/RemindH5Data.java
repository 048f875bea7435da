/*
 * Holds a schedule reminder from the H5 page with the same string fields as RemindData, but with
 * the voice URL and its duration as two separate properties instead of one JSON text.
 */
package com.evvivio.mumian.common.bean.im;

/**
 * Schedule reminder made on the H5 page; duration of the voice in seconds.
 */
public class RemindH5Data {
    private String scheduleId;
    private String scheduleDate;
    private String scheduleTime;
    private String content;
    /**
     * Here a plain value, not JSON; the recording's length lives in duration.
     */
    private String voiceUrl;
    /**
     * An int in seconds; left unset it reads as 0.
     */
    private int duration;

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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
