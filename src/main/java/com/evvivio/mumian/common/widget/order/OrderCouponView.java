/*
 * Shows an order's price breakdown: a total, an optional discount row, the amount actually paid
 * and, for one particular studio and user combination, a final-income row. Every constructor calls
 * init, which inflates the same layout and caches the child rows that setData later fills. setData
 * reads the amounts from a CouponData holder and formats each one with
 * MMDataUtil.pennyFormatDecimal behind a yuan sign. It also reads the application-wide studio and
 * user type, so its output depends on that global state at the moment it is called.
 */
package com.evvivio.mumian.common.widget.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.KeyValueView;

/**
 * 定价信息View
 */
public class OrderCouponView extends FrameLayout {

    View view;

    KeyValueView kvvTotal;
    KeyValueView kvvCoupon;
    KeyValueView kvvActualPayment;
    TextView tvFinalIncome;
    LinearLayout layoutFinalIncome;

    public OrderCouponView(Context context) {
        super(context);
        init(context);
    }

    public OrderCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OrderCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        // Passing this as the parent with attachToRoot false lets the layout's root keep its XML
        // layout parameters. It still returns that root, so its children can be looked up before
        // the root is added.
        View view = LayoutInflater.from(context).inflate(R.layout.view_order_coupon, this, false);

        kvvTotal = view.findViewById(R.id.kvv_total);
        kvvCoupon = view.findViewById(R.id.kvv_coupon);
        kvvActualPayment = view.findViewById(R.id.kvv_actual_payment);
        tvFinalIncome = view.findViewById(R.id.tv_final_income);
        layoutFinalIncome = view.findViewById(R.id.layout_final_income);

        addView(view);
    }

    public void setData(CouponData data) {
        kvvTotal.setValue("￥" + MMDataUtil.pennyFormatDecimal(data.getTotalPrice()));
        // The discount row appears only when the coupon value is positive. Its amount is total
        // minus real payment, not the coupon field: a total of 10000 and a real payment of 8000
        // show "-￥" followed by the formatted 2000.
        if (data.getCoupon() > 0) {
            kvvCoupon.setValue("-￥" + MMDataUtil.pennyFormatDecimal(data.getTotalPrice() - data.getRealPayment()));
            kvvCoupon.setVisibility(VISIBLE);
        } else {
            kvvCoupon.setVisibility(GONE);
        }
        kvvActualPayment.setValue("￥" + MMDataUtil.pennyFormatDecimal(data.getRealPayment()));
        Studio ctStudio = MuMianApplication.getStudio();
        // The final-income row is hidden for a null studio, for any studio type other than 4, and
        // for any user type other than 2.
        if (ctStudio != null && ctStudio.getType() == 4 && MuMianApplication.getUserType() == 2) {
            layoutFinalIncome.setVisibility(VISIBLE);
            tvFinalIncome.setText("￥" + MMDataUtil.pennyFormatDecimal(data.getFinalIncome()));
        } else {
            layoutFinalIncome.setVisibility(GONE);
        }

    }


    /**
     * Plain holder of the values setData reads; setData uses only totalPrice, coupon, realPayment
     * and finalIncome.
     */
    public static class CouponData {
        private long totalPrice;
        private int coupon;
        private long realPayment;
        private double finalIncome;

        private int shopType;//0:体验门店 1：优选门店
        private int orderType;//0:商品 1：服务

        public long getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(long totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getCoupon() {
            return coupon;
        }

        public void setCoupon(int coupon) {
            this.coupon = coupon;
        }

        public long getRealPayment() {
            return realPayment;
        }

        public void setRealPayment(long realPayment) {
            this.realPayment = realPayment;
        }

        public double getFinalIncome() {
            return finalIncome;
        }

        public void setFinalIncome(double finalIncome) {
            this.finalIncome = finalIncome;
        }

        public int getShopType() {
            return shopType;
        }

        public void setShopType(int shopType) {
            this.shopType = shopType;
        }


        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

    }

}
