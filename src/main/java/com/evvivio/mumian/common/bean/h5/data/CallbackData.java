package com.evvivio.mumian.common.bean.h5.data;

/**
 * Answer handed back to an H5 page: state 1 success, 0 failure, and a message.
 */
public class CallbackData {
    private int state;
    private String msg;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
