/*
 * Holds two lists of TeamAndMemberItem, studio members and teams, each stored and returned by
 * reference with no copying or null checks, so either may be null until set.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class TeamShareData {
    private List<TeamAndMemberItem> studioMemberList;
    private List<TeamAndMemberItem> teamList;

    public List<TeamAndMemberItem> getStudioMemberList() {
        return studioMemberList;
    }

    public void setStudioMemberList(List<TeamAndMemberItem> studioMemberList) {
        this.studioMemberList = studioMemberList;
    }

    public List<TeamAndMemberItem> getTeamList() {
        return teamList;
    }

    public void setTeamList(List<TeamAndMemberItem> teamList) {
        this.teamList = teamList;
    }
}
