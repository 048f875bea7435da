/*
 * Describes a service appointment and who is involved: the message and appointment ids, its title
 * and status, the patient's id, name, phone, id card, address, diagnosis and appeal, the handler,
 * and the studio and chat group. Each property is a plain field whose getter returns what its
 * setter stored, with no validation.
 */
package com.evvivio.mumian.common.bean.im;

/**
 * Data of a service appointment message.
 */
public class ServiceAppointmentInfoData {
    /**
     * msgId and appointmentId are separate keys; nothing here links or checks them.
     */
    private String msgId;
    private String appointmentId;
    private String appointmentTitle;
    /**
     * An int status; left unset it stays 0, so 0 can't be told apart from a status that was never
     * set.
     */
    private int status;
    /**
     * userId and userName are independent strings; the name is not looked up from the id.
     */
    private String userId;
    private String userName;
    /**
     * Phone and idCard are free text: no format, length or checksum is checked here.
     */
    private String phone;
    private String idCard;
    private String address;
    private String diagnosis;
    private String appeal;
    /**
     * A name only, with no id alongside it.
     */
    private String handlerName;
    /**
     * imGroupId, studioId and studioName are set separately, so nothing keeps them consistent with
     * each other.
     */
    private String imGroupId;
    private String studioId;
    private String studioName;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getAppointmentTitle() {
        return appointmentTitle;
    }

    public void setAppointmentTitle(String appointmentTitle) {
        this.appointmentTitle = appointmentTitle;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getAppeal() {
        return appeal;
    }

    public void setAppeal(String appeal) {
        this.appeal = appeal;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getStudioId() {
        return studioId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public String getStudioName() {
        return studioName;
    }

    public void setStudioName(String studioName) {
        this.studioName = studioName;
    }
}
