package com.evvivio.mumian.common.bean.http;

/**
 * The backend's answer envelope: code "0" with success true for a good answer, otherwise one of
 * HttpConst.ErrCode's codes and its message. payload holds the answer's data.
 */
public class BaseResp<T> {
    private String code;
    private boolean success;
    private String message;
    private T payload;

    public String getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getPayload() {
        return payload;
    }

    public void setPayload(T payload) {
        this.payload = payload;
    }
}
