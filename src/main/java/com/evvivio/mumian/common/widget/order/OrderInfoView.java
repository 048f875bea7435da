/*
 * Shows an order's detail block: payment method, amount paid, order time, the order id with a copy
 * action, and the buyer's remark. The constructors chain to the three-argument one, which inflates
 * the layout once and caches its rows. setData fills the rows from an OrderInfo, keeps the order
 * id for the copy action, and shows or hides the remark and amount rows by order type and shop
 * type. onClick puts the stored id on the clipboard and shows a toast.
 */
package com.evvivio.mumian.common.widget.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvetor.base.common.utils.ToastUtils;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.OrderInfo;
import com.evvivio.mumian.common.utils.MMDataUtil;

/**
 * 订单信息View
 */
public class OrderInfoView extends FrameLayout implements View.OnClickListener {

    TextView mTvOrderInfoText;
    TextView mTvPaymentWay;
    LinearLayout mLayoutPaymentWay;
    TextView mTvPaymentAmount;
    LinearLayout mLayoutPaymentAmount;
    TextView mTvOrderTime;
    LinearLayout mLayoutOrderTime;
    TextView mTvOrderNum;
    TextView mTvCopy;
    LinearLayout mLayoutOrderNum;
    TextView mTvUserRemark;
    LinearLayout mLayoutUserRemark;

    /**
     * Order id from the last setData call; onClick copies it, and it is null before setData runs.
     */
    private String orderId;

    public OrderInfoView(Context context) {
        this(context, null);
    }

    public OrderInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.view_order_info, this, false);

        mTvOrderInfoText = view.findViewById(R.id.tv_order_info_text);
        mTvPaymentWay = view.findViewById(R.id.tv_payment_way);
        mLayoutPaymentWay = view.findViewById(R.id.layout_payment_way);
        mTvPaymentAmount = view.findViewById(R.id.tv_payment_amount);
        mLayoutPaymentAmount = view.findViewById(R.id.layout_payment_amount);
        mTvOrderTime = view.findViewById(R.id.tv_order_time);
        mLayoutOrderTime = view.findViewById(R.id.layout_order_time);
        mTvOrderNum = view.findViewById(R.id.tv_order_num);
        mTvCopy = view.findViewById(R.id.tv_copy);
        mLayoutOrderNum = view.findViewById(R.id.layout_order_num);
        mTvUserRemark = view.findViewById(R.id.tv_user_remark);
        mLayoutUserRemark = view.findViewById(R.id.layout_user_remark);

        mTvCopy.setOnClickListener(this);
        addView(view);
    }

    public void setData(OrderInfo orderInfo) {
        orderId = orderInfo.getOrderId();
        // Pay type 1 gets the WeChat Pay label, and every other value, including 0, gets the
        // official-account payment label.
        mTvPaymentWay.setText(orderInfo.getPayType() == 1 ? "微信支付" : "公众号支付");
        // Unlike the other order views, this amount is formatted without a currency sign.
        mTvPaymentAmount.setText(MMDataUtil.pennyFormatDecimal(orderInfo.getPayPrice()));
        mTvOrderNum.setText(orderInfo.getOrderId());
        mTvUserRemark.setText(TextUtils.isEmpty(orderInfo.getRemark()) ? "无" : orderInfo.getRemark());

        orderInfo.getOrderStatus();
        final int orderType = orderInfo.getOrderType();
        // Goods orders show the remark row. Service orders hide it and, for shop type 1, also hide
        // the amount row. Any other order type leaves both rows as they were.
        if (orderType == 0) {//商品
            mLayoutUserRemark.setVisibility(VISIBLE);
        } else if (orderType == 1) {//服务
            if (orderInfo.getShopType() == 1) { //优选门店
                mLayoutPaymentAmount.setVisibility(GONE);
            }
            mLayoutUserRemark.setVisibility(GONE);
        }


        // The raw creation-time string goes through MMDataUtil.dateStringToTime before it is
        // displayed.
        mTvOrderTime.setText(MMDataUtil.dateStringToTime(orderInfo.getCreateTime()));

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_copy) {
            ClipboardManager clip = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", orderId);
            clip.setPrimaryClip(clipData);
            ToastUtils.showLongMsg(getContext(), "复制成功");
        }
    }
}
