/*
 * Shows a parcel's courier line, with a copy button, and the latest tracking step for an order.
 * setData builds the courier text from a company code and a serial number, and remembers the
 * serial number for the copy action. It also parses the logistics JSON into a list of AcceptData
 * entries and shows the last one. onClick puts the remembered number on the clipboard and shows a
 * toast, so it always copies whatever the most recent setData stored.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvetor.base.common.utils.ToastUtils;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.AcceptData;
import com.evvivio.mumian.common.bean.OrderCourierSerialInfo;
import com.evvivio.mumian.common.constant.CourierSerialConst;

import java.util.List;

public class OrderFastEmailView extends FrameLayout implements View.OnClickListener {

    private TextView tvFastEmail;
    private ImageView ivCopyFastEmailNum;
    private ImageView ivPic;
    private TextView tvFastEmailPath;
    private TextView tvDatetime;
    /**
     * Serial number kept from the last setData call; onClick copies this value, and it is null
     * before any setData.
     */
    private String courierSerialNo;

    public OrderFastEmailView(Context context) {
        super(context);
        init(context);
    }

    public OrderFastEmailView(Context context, AttributeSet attrs) {
        // Delegating with a default style of 0 routes this constructor through the three-argument
        // one, so init runs exactly once.
        this(context, attrs, 0);
    }

    public OrderFastEmailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.view_order_fast_email, this, false);

        tvFastEmail = view.findViewById(R.id.tv_fast_email);
        ivCopyFastEmailNum = view.findViewById(R.id.iv_copy_fast_email_num);
        ivPic = view.findViewById(R.id.iv_pic);
        tvFastEmailPath = view.findViewById(R.id.tv_fast_email_path);
        tvDatetime = view.findViewById(R.id.tv_datetime);

        ivCopyFastEmailNum.setOnClickListener(this);
        addView(view);
    }


    public void setData(OrderCourierSerialInfo courierSerialInfo) {
        // An empty company code clears the courier text and hides the copy icon, but the serial
        // number below is still stored.
        if (TextUtils.isEmpty(courierSerialInfo.getCourierSerialCompany())) {
            tvFastEmail.setText("");
            ivCopyFastEmailNum.setVisibility(GONE);
        } else {
            tvFastEmail.setText(CourierSerialConst.getCourierSerialByCode(courierSerialInfo.getCourierSerialCompany()) + "：" + courierSerialInfo.getCourierSerialNo());
            ivCopyFastEmailNum.setVisibility(VISIBLE);
        }

        courierSerialNo = courierSerialInfo.getCourierSerialNo();

        String logisticsInformation = courierSerialInfo.getLogisticsInformation();
        AcceptData acceptData = null;
        if (!TextUtils.isEmpty(logisticsInformation)) {
            try {
                // The anonymous TypeToken subclass carries the generic List<AcceptData> type, so
                // Gson builds typed elements instead of raw maps.
                List<AcceptData> serialData = new Gson().fromJson(logisticsInformation, new TypeToken<List<AcceptData>>() {
                }.getType());
                if (serialData != null && serialData.size() > 0) {
                    // The last element is taken as the newest step: with three entries, index 2 is
                    // shown.
                    acceptData = serialData.get(serialData.size() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (acceptData != null) {
            tvDatetime.setText(acceptData.getAcceptTime());
            tvFastEmailPath.setText(acceptData.getAcceptStation());
        } else {
            // Cleared explicitly so that a second setData call does not keep the earlier order's
            // time.
            tvDatetime.setText("");
            tvFastEmailPath.setText("暂无物流信息");
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_copy_fast_email_num) {
            ClipboardManager clip = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", courierSerialNo);
            clip.setPrimaryClip(clipData);
            ToastUtils.showLongMsg(getContext(), "复制成功");
        }
    }
}
