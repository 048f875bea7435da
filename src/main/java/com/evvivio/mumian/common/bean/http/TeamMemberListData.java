/*
 * Groups a team's members by role: one group owner, plus assistant, doctor and patient lists, a
 * manager account string and a deprecated manage flag. Getters return the stored lists as they
 * are, so a list reads null when nothing has set it.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class TeamMemberListData {
    /**
     * groupOwner : {}
     * assistantList : []
     * doctorList : []
     */

    private TeamMember groupOwner;
    private List<TeamMember> assistantList;
    private List<TeamMember> doctorList;
    /**
     * The flag is marked deprecated along with its accessors; manageAccount is the other
     * manage-related value held here.
     */
    @Deprecated
    private boolean isManage;
    private String manageAccount;
    /**
     * patientList is not in the sample above, but it is read and written like the other lists.
     */
    private List<TeamMember> patientList;

    public String getManageAccount() {
        return manageAccount;
    }

    public void setManageAccount(String manageAccount) {
        this.manageAccount = manageAccount;
    }

    @Deprecated
    public boolean isManage() {
        return isManage;
    }

    @Deprecated
    public void setManage(boolean manage) {
        isManage = manage;
    }

    public TeamMember getGroupOwner() {
        return groupOwner;
    }

    public void setGroupOwner(TeamMember groupOwner) {
        this.groupOwner = groupOwner;
    }

    public List<TeamMember> getAssistantList() {
        return assistantList;
    }

    public void setAssistantList(List<TeamMember> assistantList) {
        this.assistantList = assistantList;
    }

    public List<TeamMember> getDoctorList() {
        return doctorList;
    }

    public void setDoctorList(List<TeamMember> doctorList) {
        this.doctorList = doctorList;
    }

    public List<TeamMember> getPatientList() {
        return patientList;
    }

    public void setPatientList(List<TeamMember> patientList) {
        this.patientList = patientList;
    }
}
