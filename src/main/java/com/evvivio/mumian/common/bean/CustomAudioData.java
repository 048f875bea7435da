package com.evvivio.mumian.common.bean;

/**
 * Data of a CUSTOM_VOICE message: the audio url and its length in seconds.
 */
public class CustomAudioData {
    private String url;
    private int second;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
