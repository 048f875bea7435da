/*
 * A chat message card for payment and service-order notices. It inflates one layout, keeps
 * references to its parts in public fields, and switches parts on or off for each notice type.
 * Each state method sets only some views and never resets the rest. So the card's final look
 * depends on the order of the calls it has received, which matters if the view is reused.
 */
package com.evvivio.mumian.common.widget.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvivio.mumian.R;

public class MPaySuccessView extends FrameLayout {

    public ViewGroup layoutBody;
    public ImageView ivChatIcon;
    public TextView tvOrderTitle;
    public TextView tvSubTitle;
    public TextView tvContent;
    public View layoutCharge;
    public TextView tvCharge;
    public LinearLayout layoutBtn;
    public TextView tvRefuse;
    public TextView tvAgree;
    public LinearLayout layoutBottomTip;
    public View vLine;

    public MPaySuccessView(Context context) {
        super(context);
        init(context);
    }

    public MPaySuccessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The layout is inflated with attachToRoot false so that inflate returns the layout's own
     * root, which the lookups below search. addView then attaches it as this frame's child. Both
     * constructors call this, so the fields are assigned before any state method runs.
     */
    private void init(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.chat_new_counsel_service_reservation, this, false);
        layoutBody = contentView.findViewById(R.id.layout_item);
        ivChatIcon = contentView.findViewById(R.id.iv_chat_icon);
        tvOrderTitle = contentView.findViewById(R.id.tv_order_title);
        tvSubTitle = contentView.findViewById(R.id.tv_desc);
        tvContent = contentView.findViewById(R.id.tv_content);
        layoutCharge = contentView.findViewById(R.id.layout_charge);
        tvCharge = contentView.findViewById(R.id.tv_charge);
        layoutBtn = contentView.findViewById(R.id.layout_btn);
        tvRefuse = contentView.findViewById(R.id.tv_refuse);
        tvAgree = contentView.findViewById(R.id.tv_agree);
        layoutBottomTip = contentView.findViewById(R.id.layout_tip);
        vLine = contentView.findViewById(R.id.iv_split);
        this.addView(contentView);
    }

    /**
     * Hides the button row and shows the bottom tip. The charge row, subtitle and divider keep
     * whatever an earlier call left.
     */
    public void DOCTOR_CREATE_COUNSEL_SERVICE_ORDER() {
        layoutBtn.setVisibility(GONE);
        layoutBottomTip.setVisibility(VISIBLE);
    }

    /**
     * Shows the button row with only the agree button, plus the charge row, and hides the tip.
     */
    public void PATIENT_PAY_COUNSEL_SERVICE_ORDER_SUCCEED() {
        layoutBtn.setVisibility(VISIBLE);
        tvRefuse.setVisibility(GONE);
        tvAgree.setVisibility(VISIBLE);
        layoutCharge.setVisibility(VISIBLE);
        layoutBottomTip.setVisibility(GONE);
    }

    /**
     * Hides the subtitle and the divider. No method here makes them visible again, so a reused
     * card keeps them hidden.
     */
    public void PAY_PLATFORM_SERVICE_ORDER_SUCCEED() {
        tvSubTitle.setVisibility(GONE);
        vLine.setVisibility(GONE);
        layoutCharge.setVisibility(VISIBLE);
        layoutBottomTip.setVisibility(GONE);
    }

    /**
     * Hides only the charge row and the tip. The button row and the subtitle stay as an earlier
     * call set them.
     */
    public void PATIENT_PAY_SERVICE_ORDER_SUCCEED() {
        layoutCharge.setVisibility(GONE);
        layoutBottomTip.setVisibility(GONE);
    }
}
