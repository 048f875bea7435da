/*
 * Holds one studio's details and compares studios by value. equals and hashCode both build the
 * same array of all sixteen fields through fields() and pass it to Arrays, so equal studios always
 * share a hash code. Only id and wcMessage have setters; the other fields can be filled only by
 * reflection.
 */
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
        // This value changes whenever setId or setWcMessage changes a field. A studio must
        // therefore not be changed while it is a key in a hash-based set or map.
        return Arrays.hashCode(fields());
    }

    /**
     * Lists every field once, so a new field must be added here too or equals and hashCode ignore
     * it. The ints type and isTriage are boxed. Arrays.equals compares elements with equals, so a
     * null string matches only null.
     */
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

    public int getType() {
        return type;
    }

    public String getImAccount() {
        return imAccount;
    }

    public String getUserSig() {
        return userSig;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getAdvantage() {
        return advantage;
    }

    public String getStudioLabel() {
        return studioLabel;
    }

    public String getCreateId() {
        return createId;
    }

    public int getIsTriage() {
        return isTriage;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public String getInviteQrUrl() {
        return inviteQrUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getWcMessage() {
        return wcMessage;
    }

    public void setWcMessage(String wcMessage) {
        this.wcMessage = wcMessage;
    }
}
