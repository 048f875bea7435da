/*
 * One row of a team and member list, carrying user, account, group and avatar fields plus three
 * sorting fields: group, letter and pinyin. Collections.sort or List.sort calls compareTo, which
 * reads pinyin alone, so group and letter take no part in the order.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class TeamAndMemberItem implements Comparable<TeamAndMemberItem> {
    private String userId;
    private String name;
    private String avatar;
    private String remark;
    private int type;
    private String imAccount;
    private String groupId;
    private String iconUrl;
    private List<String> avatarList;
    private int group;
    private String letter;
    private String pinyin;

    /** Rows sort by pinyin, which the screens prefix with the row's group digit. */
    @Override
    public int compareTo(TeamAndMemberItem o) {
        // String.valueOf turns a null pinyin into the text "null", so a row lacking one sorts as
        // that word instead of throwing. Order follows UTF-16 code units: "0zhang" comes before
        // "1li", and "Z" comes before "a".
        return String.valueOf(pinyin).compareTo(String.valueOf(o.pinyin));
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public String getImAccount() {
        return imAccount;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<String> getAvatarList() {
        return avatarList;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
