package com.evvivio.mumian.common.bean.http;

import java.io.Serializable;
import java.util.Arrays;

public class Studio implements Serializable {
    private String id;
    private String name;
    private int type;
    private String imAccount;
    private String userSig;
    private String iconUrl;
    private String hospitalName;
    private String deptName;
    private String advantage;
    private String studioLabel;
    private String createId;
    private int isTriage;
    private String qrUrl;
    private String inviteQrUrl;
    private String shareUrl;
    private String wcMessage;

    /**
     * Equal when every field is: the user's provider tells its listeners of a studio change only
     * when the new studio differs from the stored one.
     */
    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Studio && Arrays.equals(fields(), ((Studio) o).fields());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{id, name, type, imAccount, userSig, iconUrl, hospitalName, deptName, advantage,
                studioLabel, createId, isTriage, qrUrl, inviteQrUrl, shareUrl, wcMessage};
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getAdvantage() {
        return advantage;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public String getStudioLabel() {
        return studioLabel;
    }

    public void setStudioLabel(String studioLabel) {
        this.studioLabel = studioLabel;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public int getIsTriage() {
        return isTriage;
    }

    public void setIsTriage(int isTriage) {
        this.isTriage = isTriage;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public String getInviteQrUrl() {
        return inviteQrUrl;
    }

    public void setInviteQrUrl(String inviteQrUrl) {
        this.inviteQrUrl = inviteQrUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getWcMessage() {
        return wcMessage;
    }

    public void setWcMessage(String wcMessage) {
        this.wcMessage = wcMessage;
    }
}
