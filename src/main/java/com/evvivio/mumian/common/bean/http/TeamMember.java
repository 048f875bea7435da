/*
 * A team member entry with user, account, studio and personal fields, which TeamPatientData also
 * lists. It is Serializable, so an instance can be written with Java serialization. Only manager,
 * group, letter and pinyin have setters; the rest are read-only, and compareTo orders entries by
 * pinyin only.
 */
package com.evvivio.mumian.common.bean.http;

import java.io.Serializable;

public class TeamMember implements Serializable, Comparable<TeamMember> {
    private String userId;
    private String name;
    private String avatar;
    private String remark;
    private int type;
    /**
     * age and gender are ints, so a missing value reads 0 rather than null.
     */
    private int age;
    private int gender;
    private String imAccount;
    private String imGroupId;
    private String studioId;
    private String studioName;
    /**
     * An int that setManager overwrites and that reads 0 when absent.
     */
    private int manager;
    private int group;
    private String letter;
    private String pinyin;

    /** Rows sort by pinyin, which the screens prefix with the row's group digit. */
    @Override
    public int compareTo(TeamMember o) {
        // Works as in TeamAndMemberItem: a null pinyin compares as the text "null", and comparison
        // follows UTF-16 code units, so "1wang" sorts before "2li" whatever the names.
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

    public int getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public String getImAccount() {
        return imAccount;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public String getStudioId() {
        return studioId;
    }

    public String getStudioName() {
        return studioName;
    }

    public int getManager() {
        return manager;
    }

    public void setManager(int manager) {
        this.manager = manager;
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
