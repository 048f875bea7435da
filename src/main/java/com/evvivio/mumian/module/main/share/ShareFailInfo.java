package com.evvivio.mumian.module.main.share;

/**
 * The outcome of sending a share to one target: its name and IM id, with the error code and
 * message of a failure (or "成功").
 */
public class ShareFailInfo {
    private String name;
    private String im;
    private int errCode;
    private String errMsg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIm(String im) {
        this.im = im;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
