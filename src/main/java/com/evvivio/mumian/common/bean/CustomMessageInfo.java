package com.evvivio.mumian.common.bean;

/**
 * A custom IM or push message as received: type, display text and the type's data kept as JSON text.
 */
public class CustomMessageInfo {
    private String type;
    private String text;
    private String data;
    private String source;
    private String studioId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStudioId() {
        return studioId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }
}
