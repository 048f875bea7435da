package com.evvivio.mumian.common.bean.h5.data;

/**
 * Answer of a liveness check to an H5 page: the check's code and result data.
 */
public class LivenessCallbackData extends CallbackData {
    private String code;
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
