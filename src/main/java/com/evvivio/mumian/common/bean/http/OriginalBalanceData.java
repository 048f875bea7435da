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

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setWithdrawalAmount(long withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public long getIncomeAmountSum() {
        return incomeAmountSum;
    }

    public void setIncomeAmountSum(long incomeAmountSum) {
        this.incomeAmountSum = incomeAmountSum;
    }

    public long getIncomeAmountSumTax() {
        return incomeAmountSumTax;
    }

    public void setIncomeAmountSumTax(long incomeAmountSumTax) {
        this.incomeAmountSumTax = incomeAmountSumTax;
    }

    public long getSpendingAmountSum() {
        return spendingAmountSum;
    }

    public void setSpendingAmountSum(long spendingAmountSum) {
        this.spendingAmountSum = spendingAmountSum;
    }
}
