package com.tencent.qcloud.tim.uikit.modules.message;

/**
 * Stands in for a custom-message envelope of Tencent's IM UI kit (not served): {type, data, text},
 * the form in which a call-signalling record is shown as a chat message.
 */
public class CallModelConvert {

    private String type;
    private String data;
    private String text;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
