package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Two wallet figures side by side: the accumulated income (setMoney1) and the account balance
 * (setMoney2), in pennies.
 */
public class DoubleWalletView extends LinearLayout {
    private final WalletView mWallet1;
    private final WalletView mWallet2;

    public DoubleWalletView(Context context) {
        this(context, null);
    }

    public DoubleWalletView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mWallet1 = new WalletView(context, null);
        mWallet1.setDesc("累计收入(元)");
        mWallet2 = new WalletView(context, null);
        mWallet2.setDesc("账户余额(元)");
        addView(mWallet1, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mWallet2, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setMoney1(long money) {
        mWallet1.setMoney(money);
    }

    public void setMoney2(long money) {
        mWallet2.setMoney(money);
    }

    public void setLoading(boolean loading) {
        mWallet1.setLoading(loading);
        mWallet2.setLoading(loading);
    }
}
