/*
 * Plain data holder with one getter and one setter per field and no checks, conversion or derived
 * values; until set, strings are null and numbers 0.
 */
package com.evvivio.mumian.common.bean;

/**
 * Patient and booked call shown by AVCallDialog; money in fen, duration in seconds.
 */
public class AVCallDialogData {
    /**
     * type, status and gender are int codes whose values this class neither defines nor checks.
     */
    private int type;
    private String orderId;
    private int status;
    private String userId;
    private String userName;
    private String avatar;
    private int age;
    private int gender;
    /**
     * appointTime is kept as text and never parsed here, so its format is whatever the sender
     * supplied.
     */
    private String appointTime;
    /**
     * callDuration is an int, so it holds whole units only; nothing here relates it to
     * consultingFee.
     */
    private int callDuration;
    /**
     * An int fee holds whole units with no fraction; formatting for display is left to callers.
     */
    private int consultingFee;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public int getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(int callDuration) {
        this.callDuration = callDuration;
    }

    public int getConsultingFee() {
        return consultingFee;
    }

    public void setConsultingFee(int consultingFee) {
        this.consultingFee = consultingFee;
    }
}
