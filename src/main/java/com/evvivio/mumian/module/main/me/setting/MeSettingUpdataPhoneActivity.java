/*
 * Collects a new phone number and an SMS code, asks the server to send the code, and submits the
 * change, returning the new number to the caller on success. The code button and the confirm
 * button share one onClick. Sending a code stores a random value in mSmsRandom that updateMobile
 * sends back with the change, so a code must be requested before confirming for the two requests
 * to carry the same value. A text watcher on the code field gates the confirm button. A successful
 * change finishes with result code 1000 and the mobile extra.
 */
package com.evvivio.mumian.module.main.me.setting;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.RegexUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.SendCodeView;

public class MeSettingUpdataPhoneActivity extends AbsTitleActivity {

    @BindView(R.id.scv_code)
    SendCodeView mScvCode;
    @BindView(R.id.et_code)
    EditText mEdCode;
    @BindView(R.id.tv_phone)
    EditText mEdPhone;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    /**
     * Set by requestSendSms from MMDataUtil.getRandom and reused by updateMobile. It stays 0 until
     * a code is requested, and each later request replaces it, so only the most recent value is
     * sent.
     */
    private int mSmsRandom;

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("填写新绑定的手机号码");
    }

    @Override
    public void initUI() {
        super.initUI();
        // Confirm is enabled only when the trimmed code is exactly six characters: "123456"
        // enables it, while "12345" or "1234567" disables it.
        mEdCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() == 6) {
                    mBtnOk.setEnabled(true);
                } else {
                    mBtnOk.setEnabled(false);
                }
            }
        });
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_me_updata_phone;
    }

    @OnClick({R.id.scv_code, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scv_code:
                // The phone is checked with RegexUtil.checkPhone before the button shows loading,
                // so an invalid number sends no request and leaves the button as it was.
                String phone = mEdPhone.getText().toString();
                if (!RegexUtil.checkPhone(phone)) {
                    showLongToast("请输入正确的手机号");
                    return;
                }
                mScvCode.loading();
                requestSendSms(phone);
                break;
            case R.id.btn_ok:
                // The phone is validated again because the field can change after a code was sent.
                String phone1 = mEdPhone.getText().toString();
                if (!RegexUtil.checkPhone(phone1)) {
                    showLongToast("请输入正确的手机号");
                    return;
                }
                String code = mEdCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    showLongToast("请输入验证码");
                    return;
                }
                updateMobile(phone1, code);

                break;
        }
    }

    public void updateMobile(final String mobile, String code) {
        // The loading dialog is shown before the request and dismissed in both callbacks.
        showLoadingDialog();
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .updateMobile(mobile, code, mSmsRandom)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doFail(Throwable e) {
                        // On failure the error is logged, the dialog closed and a message shown.
                        Log.d("MeFragment", String.valueOf(e.getMessage()));
                        dismissLoadingDialog();
                        showLongToast("修改失败，请重试");
                    }

                    @Override
                    public void doSuccess(BaseResp resp) {
                        dismissLoadingDialog();
                        // A response that arrives but is not successful shows the server's message
                        // and keeps the screen open for another try.
                        if (resp.isSuccess()) {
                            Intent intent = new Intent();
                            intent.putExtra("mobile", mobile);
                            // Result code 1000 with the mobile extra is the same pair that
                            // MeSettingPhoneActivity accepts from its child screen.
                            setResult(1000, intent);
                            finish();
                        } else {
                            ToastUtil.toastLongMessage(resp.getMessage());
                        }
                    }
                });
    }

    private void requestSendSms(final String phone) {
        // A new random value is made for every send, before the request, so updateMobile later
        // sends the value tied to this code.
        mSmsRandom = MMDataUtil.getRandom();
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .sms(phone, "SMSCODE", mSmsRandom)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doFail(Throwable e) {
                        // A network failure and a server rejection both put the button into its
                        // error state with the same text; a rejection also shows the server's
                        // message.
                        mScvCode.err("点击重试");
                    }

                    @Override
                    public void doSuccess(BaseResp resp) {
                        if (resp.isSuccess()) {
                            // On success, the code button starts a 60000 ms countdown, which is 60
                            // seconds.
                            mScvCode.timedown(60000L);
                        } else {
                            mScvCode.err("点击重试");
                            ToastUtil.toastLongMessage(resp.getMessage());
                        }
                    }
                });
    }
}
