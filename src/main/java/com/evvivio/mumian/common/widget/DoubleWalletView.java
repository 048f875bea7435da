/*
 * The view holds two WalletViews, one labelled for income and one for balance. Each setter passes
 * its value unchanged to its own view, and setLoading sets the same flag on both.
 */
package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Two wallet figures side by side: the accumulated income (setIncome) and the account balance
 * (setBalance), in pennies.
 */
public class DoubleWalletView extends LinearLayout {
    private final WalletView mIncomeView;
    private final WalletView mBalanceView;

    public DoubleWalletView(Context context) {
        this(context, null);
    }

    public DoubleWalletView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mIncomeView = new WalletView(context, null);
        mIncomeView.setDesc("累计收入(元)");
        mBalanceView = new WalletView(context, null);
        mBalanceView.setDesc("账户余额(元)");
        // Zero width with equal weight 1 on both gives each half of the row, whatever their
        // content.
        addView(mIncomeView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mBalanceView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setIncome(long money) {
        mIncomeView.setMoney(money);
    }

    public void setBalance(long money) {
        mBalanceView.setMoney(money);
    }

    public void setLoading(boolean loading) {
        mIncomeView.setLoading(loading);
        mBalanceView.setLoading(loading);
    }
}
