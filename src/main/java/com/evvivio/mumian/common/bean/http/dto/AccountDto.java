/*
 * Gathers account details: account name, bank card, branch name, mobile, and studio id and name.
 * The class has setters only, so its values are read back only through reflection, as a JSON
 * serializer does.
 */
package com.evvivio.mumian.common.bean.http.dto;

public class AccountDto {
    private String accountName;
    private String bankCard;
    private String accountBranchName;
    private String mobile;
    private String studioId;
    private String studioName;

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setAccountBranchName(String accountBranchName) {
        this.accountBranchName = accountBranchName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public void setStudioName(String studioName) {
        this.studioName = studioName;
    }
}
