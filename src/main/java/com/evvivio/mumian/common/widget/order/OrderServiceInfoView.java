/*
 * Displays a service order's details as rows of key-value views inflated from one layout. setData
 * writes every row from an OrderServiceInfo, then hides the rows that do not apply to its service
 * category. For categories 1 and 2 it reuses the hospital charges row to show the service
 * duration. Apart from the consignment row, this code only ever hides rows and never shows them
 * again.
 */
package com.evvivio.mumian.common.widget.order;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.OrderServiceInfo;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.KeyValueView;

public class OrderServiceInfoView extends FrameLayout implements View.OnClickListener {
    private TextView tvOrderServiceInfoText;
    KeyValueView kvvServiceObj;
    private KeyValueView kvvConsignmentStudio;
    KeyValueView kvvServiceType;
    KeyValueView kvvHospitalCharges;
    KeyValueView kvvHospital;
    KeyValueView kvvDeptName;
    KeyValueView kvvDoctor;
    KeyValueView kvvServiceCharge;
    KeyValueView kvvDate;
    KeyValueView kvvTime;
    KeyValueView kvvRemark;
    KeyValueView kvvExpireDate;
    KeyValueView kvvCallTime;
    KeyValueView kvvConfirmedDisease;

    public OrderServiceInfoView(Context context) {
        super(context);
        init(context);
    }

    public OrderServiceInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderServiceInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_order_service_info,this,false);
        tvOrderServiceInfoText = (TextView) view.findViewById(R.id.tv_order_service_info_text);
        kvvServiceObj = (KeyValueView) view.findViewById(R.id.kvv_service_obj);
        kvvConsignmentStudio = (KeyValueView) view.findViewById(R.id.kvv_consignment_studio);
        kvvServiceType = (KeyValueView) view.findViewById(R.id.kvv_service_type);
        kvvHospitalCharges = (KeyValueView) view.findViewById(R.id.kvv_hospital_charges);
        kvvHospital = (KeyValueView) view.findViewById(R.id.kvv_hospital);
        kvvDeptName = (KeyValueView) view.findViewById(R.id.kvv_deptname);
        kvvDoctor = (KeyValueView) view.findViewById(R.id.kvv_doctor);
        kvvServiceCharge = (KeyValueView) view.findViewById(R.id.kvv_service_charge);
        kvvDate = (KeyValueView) view.findViewById(R.id.kvv_date);
        kvvTime = (KeyValueView) view.findViewById(R.id.kvv_time);
        kvvRemark = (KeyValueView) view.findViewById(R.id.kvv_remark);
        kvvExpireDate = (KeyValueView) view.findViewById(R.id.kvv_expire_date);
        kvvCallTime = (KeyValueView) view.findViewById(R.id.kvv_call_time);
        kvvConfirmedDisease = (KeyValueView) view.findViewById(R.id.kvv_confirmed_disease);
        addView(view);
    }

    /**
     * All values are written before visibility is decided, so hidden rows still hold data.
     */
    public void setData(OrderServiceInfo info) {
        kvvServiceObj.setValue(info.getUserName());
        kvvServiceType.setValue(info.getServiceType());
        // Amounts go through MMDataUtil.pennyFormatDecimal and get 元 appended.
        kvvHospitalCharges.setValue(MMDataUtil.pennyFormatDecimal(info.getHospitalCharge())+"元");
        kvvHospital.setValue(info.getHospitalName());
        kvvDeptName.setValue(info.getDeptName());
        kvvDoctor.setValue(info.getDoctor());
        kvvDate.setValue(MMDataUtil.dateFormat(info.getServiceDate(),"yyyy-MM-dd"));
        // Start and end are joined with a dash, so 09:00 and 10:00 give 09:00-10:00.
        kvvTime.setValue(info.getStartTime()+"-"+info.getEndTime());
        kvvServiceCharge.setValue(MMDataUtil.pennyFormatDecimal(info.getServiceCharge())+"元");
        // A null or empty remark is shown as 无.
        kvvRemark.setValue(!TextUtils.isEmpty(info.getRemark())?info.getRemark():"无");
        kvvCallTime.setValue(info.getAppointTime());
        kvvExpireDate.setValue(info.getExpirationTime());
        kvvConfirmedDisease.setValue(info.getDiagnosis());
        // The consignment row is hidden by default and made visible only in the final else branch.
        kvvConsignmentStudio.setVisibility(GONE);
        int serviceCategory = info.getServiceCategory();
        // Category 3 keeps the hospital, doctor, charge and time rows but drops the date, call
        // time, expiry and diagnosis rows.
        if (3 == serviceCategory) {
            kvvDate.setVisibility(GONE);
            kvvCallTime.setVisibility(GONE);
            kvvExpireDate.setVisibility(GONE);
            kvvConfirmedDisease.setVisibility(GONE);
        } else if (0 == serviceCategory) {
            kvvCallTime.setVisibility(GONE);
            kvvExpireDate.setVisibility(GONE);
            kvvConfirmedDisease.setVisibility(GONE);
        } else if (1 == serviceCategory || 2 == serviceCategory) {

            kvvHospital.setVisibility(GONE);
            kvvDeptName.setVisibility(GONE);
            kvvDoctor.setVisibility(GONE);
            kvvServiceCharge.setVisibility(GONE);
            kvvDate.setVisibility(GONE);
            kvvTime.setVisibility(GONE);
            // The hospital charges row is relabelled, and its value is overwritten with the
            // duration, replacing the amount written above.
            kvvHospitalCharges.setKey("服务时长");
            kvvRemark.setKey("备注说明");
            kvvHospitalCharges.setValue(info.getServiceDuration());

        } else {
            // Any other category shows the consignment row and hides the hospital, department,
            // doctor, call time, expiry and diagnosis rows, keeping service charge, date and time.
            kvvConsignmentStudio.setVisibility(VISIBLE);
            kvvCallTime.setVisibility(GONE);
            kvvExpireDate.setVisibility(GONE);
            kvvConfirmedDisease.setVisibility(GONE);
            kvvHospital.setVisibility(GONE);
            kvvDeptName.setVisibility(GONE);
            kvvDoctor.setVisibility(GONE);
        }
    }
    @Override
    public void onClick(View v) {
    }
}
