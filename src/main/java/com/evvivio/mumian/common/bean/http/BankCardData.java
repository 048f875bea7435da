/*
 * Read-only answer listing bank cards. Each entry has an id, an account name and a card number
 * string. With no setters, the values come only from direct field filling.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class BankCardData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String accountName;
        private String bankCard;

        public String getId() {
            return id;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getBankCard() {
            return bankCard;
        }
    }
}
