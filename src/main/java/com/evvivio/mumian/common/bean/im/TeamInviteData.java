/*
 * Carries a team group id with a studio id and a studio nickname as plain strings. The studio pair
 * matches PatientLeaveData's field names, while the group id is named teamGroupId rather than
 * teamId.
 */
package com.evvivio.mumian.common.bean.im;

public class TeamInviteData {
    private String teamGroupId;
    private String studioId;
    private String studioNickname;

    public String getTeamGroupId() {
        return teamGroupId;
    }

    public void setTeamGroupId(String teamGroupId) {
        this.teamGroupId = teamGroupId;
    }

    public String getStudioId() {
        return studioId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public String getStudioNickname() {
        return studioNickname;
    }

    public void setStudioNickname(String studioNickname) {
        this.studioNickname = studioNickname;
    }
}
