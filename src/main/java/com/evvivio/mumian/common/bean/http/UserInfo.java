/*
 * Holds one user's profile as a serializable bean: text fields for the person and their workplace,
 * and int fields used as flags, counts or codes. Every field is read and written through plain
 * getters and setters with no checks, so any int is stored as given, even one outside the 0/1
 * codes noted on the fields. Equality and hashing use fourteen of the sixteen fields. idCard and
 * isShowBindBlankCard are left out of both, so two objects that differ only there compare equal.
 */
package com.evvivio.mumian.common.bean.http;

import com.obvetor.base.common.utils.ObjectUtils;

import java.io.Serializable;

public class UserInfo implements Serializable {

    // The value computed for the class before hashCode was added, so stored user data still loads.
    private static final long serialVersionUID = -6196600802405968361L;

    private String academicTitle;//学术标签
    private String avatar;//用户头像
    private String department;//所属科室
    private String hospital;//所属医院
    private String id;//用户id
    private int isCertified;//是否认证
    private String name;//姓名
    private int version;//用户协议版本

    private int hasStudios;//是否维护过工作室 1已维护  0未维护
    private int dataIntegrity;//资料完整度
    private int hasPassword;//是否设置过密码 1已设置 0未设置
    private int bankCardNum;//银行卡数量
    private int isBrokerage;//是否可以分账 0不支持 1支持

    private int joinPlatformStudio;// 0没加入 1已加入

    public int getJoinPlatformStudio() {
        return joinPlatformStudio;
    }

    public void setJoinPlatformStudio(int joinPlatformStudio) {
        this.joinPlatformStudio = joinPlatformStudio;
    }

    public int getIsBrokerage() {
        return isBrokerage;
    }

    public void setIsBrokerage(int isBrokerage) {
        this.isBrokerage = isBrokerage;
    }

    /**
     * Serialized like the other fields but not compared in equals or counted in hashCode.
     */
    private String idCard;
    /**
     * Two accessor pairs, isShowBindBlankCard/setShowBindBlankCard and
     * getIsShowBindBlankCard/setIsShowBindBlankCard, all read or write this one field. Like
     * idCard, it takes no part in equals.
     */
    private int isShowBindBlankCard;//是否绑定了银行卡包

    public int getBankCardNum() {
        return bankCardNum;
    }

    public void setBankCardNum(int bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    /**
     * Returns an int despite the "is" prefix, and gives the same value as getIsShowBindBlankCard.
     */
    public int isShowBindBlankCard() {
        return isShowBindBlankCard;
    }

    /**
     * Writes the same field as setIsShowBindBlankCard, so whichever of the two runs last wins.
     */
    public void setShowBindBlankCard(int showBindBlankCard) {
        isShowBindBlankCard = showBindBlankCard;
    }

    public int getDataIntegrity() {
        return dataIntegrity;
    }

    public void setDataIntegrity(int dataIntegrity) {
        this.dataIntegrity = dataIntegrity;
    }

    public int getHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(int hasPassword) {
        this.hasPassword = hasPassword;
    }

    public String getAcademicTitle() {
        return academicTitle;
    }

    public void setAcademicTitle(String academicTitle) {
        this.academicTitle = academicTitle;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsCertified() {
        return isCertified;
    }

    public void setIsCertified(int isCertified) {
        this.isCertified = isCertified;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Returns the same field as getHasStudios. setHasStudios is the only setter behind both.
     */
    public int isHasStudios() {
        return hasStudios;
    }

    public void setHasStudios(int hasStudios) {
        this.hasStudios = hasStudios;
    }

    public int getHasStudios() {
        return hasStudios;
    }

    public int getIsShowBindBlankCard() {
        return isShowBindBlankCard;
    }

    public void setIsShowBindBlankCard(int isShowBindBlankCard) {
        this.isShowBindBlankCard = isShowBindBlankCard;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Two users are equal only when they share a runtime class and all eight int fields and six
     * text fields match. The ints are checked first, and the first mismatch returns false at once.
     * Text fields are compared through ObjectUtils.isEquals rather than by calling equals on them
     * directly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass instead of instanceof means an instance of a subclass never equals a
        // plain UserInfo.
        if (o == null || getClass() != o.getClass()) return false;

        UserInfo userInfo = (UserInfo) o;

        if (isCertified != userInfo.isCertified) return false;
        if (version != userInfo.version) return false;
        if (dataIntegrity != userInfo.dataIntegrity) return false;
        if (hasStudios != userInfo.hasStudios) return false;
        if (hasPassword != userInfo.hasPassword) return false;
        if (bankCardNum != userInfo.bankCardNum) return false;
        if (isBrokerage != userInfo.isBrokerage) return false;
        if (joinPlatformStudio != userInfo.joinPlatformStudio) return false;
        if (!ObjectUtils.isEquals(academicTitle, userInfo.academicTitle))
            return false;
        if (!ObjectUtils.isEquals(avatar, userInfo.avatar)) return false;
        if (!ObjectUtils.isEquals(department, userInfo.department)) return false;
        if (!ObjectUtils.isEquals(hospital, userInfo.hospital)) return false;
        if (!ObjectUtils.isEquals(id, userInfo.id))
            return false;
        return ObjectUtils.isEquals(name, userInfo.name);

    }

    /**
     * Folds the same fourteen fields as equals, in the same order, with the multiply-by-31 scheme,
     * and counts a null text field as 0. A field added to equals must be added here too, or equal
     * objects could get different hashes. Example: isCertified 1 and version 2 give 1, then 31 * 1
     * + 2 = 33, after the first two steps. Later steps wrap silently when the int overflows.
     */
    @Override
    public int hashCode() {
        int result = isCertified;
        result = 31 * result + version;
        result = 31 * result + dataIntegrity;
        result = 31 * result + hasStudios;
        result = 31 * result + hasPassword;
        result = 31 * result + bankCardNum;
        result = 31 * result + isBrokerage;
        result = 31 * result + joinPlatformStudio;
        result = 31 * result + (academicTitle != null ? academicTitle.hashCode() : 0);
        result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
        result = 31 * result + (department != null ? department.hashCode() : 0);
        result = 31 * result + (hospital != null ? hospital.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

}
