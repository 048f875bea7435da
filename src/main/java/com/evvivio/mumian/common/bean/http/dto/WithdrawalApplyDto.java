/*
 * Carries a withdrawal request as an account id, an appMchId string and an originalAmount, through
 * plain accessors with no validation.
 */
package com.evvivio.mumian.common.bean.http.dto;

public class WithdrawalApplyDto {
        private String accountId;

        private String appMchId;

        /**
         * Held as an int, so it takes whole units only, in whatever unit the caller uses. It is 0
         * when never set, and no sign or range check is made.
         */
        private int originalAmount;

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAppMchId(String appMchId) {
            this.appMchId = appMchId;
        }

        public String getAppMchId() {
            return appMchId;
        }

        public void setOriginalAmount(int originalAmount) {
            this.originalAmount = originalAmount;
        }

        public int getOriginalAmount() {
            return originalAmount;
        }

}
