/*
 * Describes a change from an old user to a new one as two matching sets of id, role and name, all
 * stored as strings. Roles are text here, while ChatRecordData keeps roles as ints, so moving a
 * role between the two needs a conversion the caller must supply.
 */
package com.evvivio.mumian.common.bean.im;

public class TransferData {
    /**
     * Nothing checks that the new and old ids differ, or that each id matches its name. The same
     * id on both sides is stored as given.
     */
    private String newUserId;
    private String newUserRole;
    private String newUserName;
    private String oldUserId;
    private String oldUserName;
    private String oldUserRole;

    public String getNewUserId() {
        return newUserId;
    }

    public void setNewUserId(String newUserId) {
        this.newUserId = newUserId;
    }

    public String getNewUserRole() {
        return newUserRole;
    }

    public void setNewUserRole(String newUserRole) {
        this.newUserRole = newUserRole;
    }

    public String getNewUserName() {
        return newUserName;
    }

    public void setNewUserName(String newUserName) {
        this.newUserName = newUserName;
    }

    public String getOldUserId() {
        return oldUserId;
    }

    public void setOldUserId(String oldUserId) {
        this.oldUserId = oldUserId;
    }

    public String getOldUserName() {
        return oldUserName;
    }

    public void setOldUserName(String oldUserName) {
        this.oldUserName = oldUserName;
    }

    public String getOldUserRole() {
        return oldUserRole;
    }

    public void setOldUserRole(String oldUserRole) {
        this.oldUserRole = oldUserRole;
    }
}
