/*
 * Holds a month's income figures as four long totals, together with a payload of per-day rows that
 * carry the same four amounts and a statistical date. The day rows are Comparable, so a list of
 * them can be put in date order with Collections.sort. Day rows also have setters, so their
 * amounts can be changed after loading, while the month totals can only be read.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class MonthIncomeData {
    /**
     * Amounts are whole longs, and the class applies no unit or scaling to them. Each reads 0 when
     * unset.
     */
    private long monthBalanceAmount;
    private long monthOriginalAmountPreIncomeSum;
    private long monthOriginalAmountTaxExpenseSum;
    private long monthOriginalAmountTaxIncomeSum;
    private PayloadBean payload;

    public long getMonthBalanceAmount() {
        return monthBalanceAmount;
    }

    public long getMonthOriginalAmountPreIncomeSum() {
        return monthOriginalAmountPreIncomeSum;
    }

    public long getMonthOriginalAmountTaxExpenseSum() {
        return monthOriginalAmountTaxExpenseSum;
    }

    public long getMonthOriginalAmountTaxIncomeSum() {
        return monthOriginalAmountTaxIncomeSum;
    }

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean {
        /**
         * Null when the payload carried no list, so sort or iterate only after a null check.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Comparable<DataBean> {
            private String statisticalDate;
            private long balanceAmount;
            private long originalAmountPreIncomeSum;
            private long originalAmountTaxExpenseSum;
            private long originalAmountTaxIncomeSum;

            /**
             * Day rows in date order: statisticalDate is an ISO date-time, so its text order is its
             * time order.
             */
            @Override
            public int compareTo(DataBean o) {
                // String.valueOf turns a null date into the text null, so a null date on either
                // side never throws. Such a row sorts after any date that starts with a digit,
                // because digits come before letters in character order.
                return String.valueOf(statisticalDate).compareTo(String.valueOf(o.statisticalDate));
            }

            public String getStatisticalDate() {
                return statisticalDate;
            }

            public long getBalanceAmount() {
                return balanceAmount;
            }

            /**
             * Setters exist only on day rows, letting callers overwrite per-day amounts in place
             * without touching the month totals.
             */
            public void setBalanceAmount(long balanceAmount) {
                this.balanceAmount = balanceAmount;
            }

            public long getOriginalAmountPreIncomeSum() {
                return originalAmountPreIncomeSum;
            }

            public void setOriginalAmountPreIncomeSum(long originalAmountPreIncomeSum) {
                this.originalAmountPreIncomeSum = originalAmountPreIncomeSum;
            }

            public long getOriginalAmountTaxExpenseSum() {
                return originalAmountTaxExpenseSum;
            }

            public void setOriginalAmountTaxExpenseSum(long originalAmountTaxExpenseSum) {
                this.originalAmountTaxExpenseSum = originalAmountTaxExpenseSum;
            }

            public long getOriginalAmountTaxIncomeSum() {
                return originalAmountTaxIncomeSum;
            }

            public void setOriginalAmountTaxIncomeSum(long originalAmountTaxIncomeSum) {
                this.originalAmountTaxIncomeSum = originalAmountTaxIncomeSum;
            }
        }
    }
}
