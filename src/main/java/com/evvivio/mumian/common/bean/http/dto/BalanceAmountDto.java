/*
 * Holds one amount as a long, with both a getter and a setter.
 */
package com.evvivio.mumian.common.bean.http.dto;

public class BalanceAmountDto {
    private long amount;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }
}
