/*
 * Holds a wallet id and five long amounts: amount, withdrawalAmount, incomeAmountSum,
 * incomeAmountSumTax and spendingAmountSum. The class does not compute any of them from the
 * others, and each reads 0 when unset.
 */
package com.evvivio.mumian.common.bean.http;

public class OriginalBalanceData {
    private String walletId;
    private long amount;
    private long withdrawalAmount;
    private long incomeAmountSum;
    private long incomeAmountSumTax;
    private long spendingAmountSum;

    public String getWalletId() {
        return walletId;
    }

    public long getAmount() {
        return amount;
    }

    public long getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public long getIncomeAmountSum() {
        return incomeAmountSum;
    }

    public long getIncomeAmountSumTax() {
        return incomeAmountSumTax;
    }

    public long getSpendingAmountSum() {
        return spendingAmountSum;
    }
}
