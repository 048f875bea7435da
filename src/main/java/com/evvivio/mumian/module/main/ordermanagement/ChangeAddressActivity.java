/*
 * Edits the receiver name, phone number and address of an order. beforeOnCreate reads the
 * OrderUserInfo extra "data", initBodyUI fills the three fields from it, and onClick validates
 * them and sends editAddress with the order id. On success the returned order is posted under
 * "ORDER_UPDATE" and the screen closes. The extra has to be read before initBodyUI, which
 * dereferences mData.
 */
package com.evvivio.mumian.module.main.ordermanagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.RegexUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.common.bean.OrderUserInfo;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.OrderInfoData;
import com.evvivio.mumian.common.bean.http.dto.OrderAddressDto;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;

/**
 * Changes the delivery address of the order passed as "data" (OrderUserInfo) and reports the
 * updated order to the order lists with "ORDER_UPDATE".
 */
public class ChangeAddressActivity extends AbsTitleActivity {
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_address_detail)
    EditText mEtAddress;

    /**
     * This is set once in beforeOnCreate. initBodyUI reads it for the old values and onClick reads
     * it for the order id.
     */
    private OrderUserInfo mData;

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        // The extra must be present, because initBodyUI calls its getters with no null check.
        mData = (OrderUserInfo) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("修改地址");
        mEtName.setText(mData.getReceiverName());
        mEtPhone.setText(mData.getReceiverMobile());
        mEtAddress.setText(mData.getAddress());
    }

    @OnClick({R.id.btn_save})
    public void onClick(View v) {
        // The dto is built from the trimmed fields before validation, so what is checked is
        // exactly what is sent.
        OrderAddressDto dto = new OrderAddressDto();
        dto.setReceiverName(mEtName.getText().toString().trim());
        dto.setReceiverMobile(mEtPhone.getText().toString().trim());
        dto.setAddress(mEtAddress.getText().toString().trim());
        // Name and address are only checked for being empty, and the phone is left to the separate
        // format check below.
        if (TextUtils.isEmpty(dto.getReceiverName()) || TextUtils.isEmpty(dto.getAddress())) {
            showShortToast("请填写收货人和地址");
            return;
        }
        // RegexUtil.checkPhone alone decides what counts as a valid number.
        if (!RegexUtil.checkPhone(dto.getReceiverMobile())) {
            showShortToast("请输入正确的手机号码");
            return;
        }
        showLoadingDialog();
        RetrofitMgr.getInstance().create(AppService.class)
                .editAddress(mData.getId(), dto)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<OrderInfoData>>() {
                    @Override
                    public void doSuccess(BaseResp<OrderInfoData> resp) {
                        dismissLoadingDialog();
                        // The server message is shown for both success and refusal.
                        showShortToast(resp.getMessage());
                        if (resp.isSuccess()) {
                            // The payload is posted before finish, so order lists listening for
                            // "ORDER_UPDATE" get the new order.
                            EventBusUtil.sendEvent(resp.getPayload(), "ORDER_UPDATE");
                            // On refusal the screen stays open with the entered values, so the
                            // user can correct them.
                            finish();
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        dismissLoadingDialog();
                        showShortToast(e.getMessage());
                    }
                });
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_change_address;
    }
}
