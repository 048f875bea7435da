/*
 * Inflates the self-pickup order layout in its constructors and keeps references to its status,
 * time, price, icon, pickup and address views. No method here fills them with data. The fields are
 * package-private, so other code in this package can reach them.
 */
package com.evvivio.mumian.common.widget.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evvivio.mumian.R;

/**
 * A View that displays the mention according to the order
 */
public class OrderSelfMentionView extends FrameLayout {
    TextView mTvOrderStatus;
    TextView mTvOrderTime;
    TextView mTvOrderPrice;
    ImageView mIvPic;
    TextView mTvSelfMention;
    TextView mTvAddress;
    public OrderSelfMentionView(Context context) {
        super(context);
        init(context);
    }

    public OrderSelfMentionView(Context context,  @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderSelfMentionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    /**
     * Every constructor path calls this, since the two-argument constructor delegates to the
     * three-argument one, so the views exist whichever constructor inflation uses.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_order_self_mention,this,false);
        mTvOrderStatus = view.findViewById(R.id.tv_order_status);
        mTvOrderTime = view.findViewById(R.id.tv_order_time);
        mTvOrderPrice = (TextView) view.findViewById(R.id.tv_order_price);
        mIvPic = (ImageView) view.findViewById(R.id.iv_pic);
        mTvSelfMention = (TextView) view.findViewById(R.id.tv_self_mention);
        mTvAddress = (TextView) view.findViewById(R.id.tv_address);
        addView(view);
    }

}
