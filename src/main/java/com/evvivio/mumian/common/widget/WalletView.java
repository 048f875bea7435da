/*
 * Shows an amount of money with a caption and a loading spinner, all inflated from view_wallet
 * into this FrameLayout. The three-argument constructor reads amount, caption, sizes and colors
 * from attributes before init applies them, so init has to run last. setMoney keeps the raw amount
 * so setUnit and show can format it again. hide and show toggle a flag that masks the amount as
 * "***", and setLoading swaps which of amount and spinner is visible.
 */
package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.wang.avi.AVLoadingIndicatorView;

public class WalletView extends FrameLayout {


    TextView mTvMoney, mTvDesc;
    private AVLoadingIndicatorView mPdLoading;
    private View contentView;
    /**
     * -1 means unset: init applies a text size only when it is above zero, and the one-argument
     * constructor leaves these defaults in place.
     */
    private float moneySize = -1;
    private float descSize = -1;
    /**
     * init applies this even when it is still -1, and -1 as an ARGB int is opaque white
     * (0xFFFFFFFF).
     */
    private int moneyColor = -1;
    private int descColor = -1;
    private long money;
    private String desc;
    private boolean isUnit = true;
    private boolean isStar = false;

    public WalletView(Context context) {
        super(context);
        init(context);
    }

    public WalletView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WalletView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by their position in the WalletView styleable, and the current field
        // values serve as defaults.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WalletView, defStyleAttr, 0);
        money = array.getInt(3, 0);
        desc = array.getString(0);
        moneySize = array.getDimension(5, moneySize);
        descSize = array.getDimension(2, descSize);
        moneyColor = array.getColor(4, moneyColor);
        descColor = array.getColor(1, descColor);
        array.recycle();

        init(context);
    }

    private void init(Context context) {

        // The layout is inflated without attaching so that it can be added below with its own
        // centred, match-width, wrap-height params.
        contentView = LayoutInflater.from(context).inflate(R.layout.view_wallet, this, false);
        mTvMoney = contentView.findViewById(R.id.tv_money);
        mTvDesc = contentView.findViewById(R.id.tv_desc);
        mPdLoading = contentView.findViewById(R.id.pd_money_loading);

        setMoney(money);
        setDesc(desc);
        if (moneySize > 0) {
            mTvMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, moneySize);
        }
        if (descSize > 0) {
            mTvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize);
        }
        mPdLoading.setIndicatorColor(moneyColor);
        mTvMoney.setTextColor(moneyColor);
        mTvDesc.setTextColor(descColor);
        LayoutParams lp = new LayoutParams(-1, -2);
        lp.gravity = Gravity.CENTER;
        addView(contentView, lp);
        // Starts with the amount visible and the spinner hidden.
        setLoading(false);
    }

    public void setUnit(boolean unit) {
        isUnit = unit;
        setMoney(money);
    }

    public void setMoney(long money) {
        // The raw amount is stored even while masked, so show can render it later.
        this.money = money;
        String formatMoney = isUnit ? MMDataUtil.pennyFormatDecimalUnit(money)
                : MMDataUtil.pennyFormatDecimal(money);
        if (!isStar)
            mTvMoney.setText(formatMoney);
        else
            mTvMoney.setText("***");
    }

    public void setLoading(boolean loading) {
        // INVISIBLE rather than GONE keeps the space of both children, so the layout does not
        // shift when loading toggles.
        mTvMoney.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        mPdLoading.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        mTvDesc.setText(desc);
    }

    public void hide() {
        // While the flag is set, later setMoney calls keep showing the mask until show clears it.
        isStar = true;
        mTvMoney.setText("***");
    }

    public void show() {
        isStar = false;
        setMoney(money);

    }
}
