/*
 * Plain mutable holder for one liveness-check result: the status code and its message, the path of
 * the composed pass image, and the face image, all kept as strings exactly as parseLiveness copies
 * them from the result Bundle. Fields stay null when absent, and toString prints them quoted for
 * logging.
 */
package com.obvetor.other.bean;

public class LivenessData {
    String code;
    String msg;
    String passImgPath;
    String passFace;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPassImgPath() {
        return passImgPath;
    }

    public void setPassImgPath(String passImgPath) {
        this.passImgPath = passImgPath;
    }

    public String getPassFace() {
        return passFace;
    }

    public void setPassFace(String passFace) {
        this.passFace = passFace;
    }

    @Override
    public String toString() {
        return "LivenessData{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", passImgPath='" + passImgPath + '\'' +
                ", passFace='" + passFace + '\'' +
                '}';
    }
}
