package com.evvivio.mumian.common.bean.im;

import com.alibaba.fastjson.JSON;

/**
 * A custom IM message as sent: type, display text and the type's data object.
 */
public class CustomIMMsg {
    private String type;
    private String text;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * fastjson writes no keys of an org.json object, so its keys are taken over into fastjson's own.
     */
    public void setData(org.json.JSONObject data) {
        this.data = JSON.parseObject(data.toString());
    }
}
