/*
 * Lets the user confirm the phone number already bound to their account before changing it. The
 * number arrives as the "mobile" intent extra and is shown masked. Tapping the code view sends an
 * SMS and stores a fresh random value in mSmsRandom. Submitting the code sends that same random
 * value with the mobile and code, so a code must be requested before the check can pass. A passed
 * check opens MeSettingUpdataPhoneActivity with request code 100. When that screen returns, a
 * result of 1000 is passed back to this screen's caller, and this screen closes.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.StringUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.SendCodeView;

public class MeSettingVerifyPhoneActivity extends AbsTitleActivity {

    @BindView(R.id.scv_code)
    SendCodeView mScvCode;
    @BindView(R.id.et_code)
    EditText mEdCode;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.btn_ok)
    Button mBtnOk;

    /**
     * Read once in initData and reused by both the SMS request and the check request.
     */
    private String mobile;
    /**
     * Set by each SMS request and sent back with the check, tying the check to the most recently
     * sent code. It stays 0 until a code has been requested.
     */
    private int mSmsRandom;

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("验证已绑定的手机号码");
    }



    @Override
    public void initUI() {
        super.initUI();
        mEdCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The OK button is enabled only when the trimmed input has exactly six characters. For
            // example, " 123456 " enables it and "12345" disables it, so each edit re-applies the
            // rule.
            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                string = string.trim();
                if (string.length() == 6) {
                    mBtnOk.setEnabled(true);
                } else {
                    mBtnOk.setEnabled(false);
                }
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        mobile = getIntent().getStringExtra("mobile");
        mTvPhone.setText(StringUtil.hidePhone(mobile));
    }

    @OnClick({R.id.scv_code, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.scv_code:
                // Shows the code view's busy state before the request. requestSendSms then
                // switches the view to either the retry label or the countdown.
                mScvCode.loading();
                requestSendSms(mobile);
                break;
            case R.id.btn_ok:
                String code = mEdCode.getText().toString();
                // Reached only by a tap on an enabled button, which already implies six trimmed
                // characters. The text is still sent as typed, without trimming.
                if(TextUtils.isEmpty(code)){
                    showLongToast("请输入验证码");
                    return;
                }
                // Disabled while the check is in flight to stop repeat submits. Editing the code
                // text, or a failed request, brings it back.
                mBtnOk.setEnabled(false);
                requestcheckMobile(mobile,code);
                break;
        }
    }





    /**
     * Brackets the request with the loading dialog. On a rejected response the message is shown,
     * but the button is not re-enabled here, so the user has to edit the code to submit again.
     */
    public void requestcheckMobile(String mobile, String code){
        showLoadingDialog();
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .checkMobile(mobile,code,mSmsRandom)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp resp) {
                        dismissLoadingDialog();
                        if(resp.isSuccess()){
                            // Request code 100 is the only one onActivityResult forwards a result
                            // for.
                            startActivityForResult(new Intent(MeSettingVerifyPhoneActivity.this,
                                    MeSettingUpdataPhoneActivity.class),100);
                        }else{
                            ToastUtil.toastLongMessage(resp.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        Log.d("MeFragment",String.valueOf(e.getMessage()));
                        dismissLoadingDialog();
                        showShortToast(e.getMessage());
                        mBtnOk.setEnabled(true);
                    }
                });
    }


    private void requestSendSms(String mobile) {
        // A new random value is drawn on every send, so resending a code also replaces the value
        // the next check will use.
        mSmsRandom = MMDataUtil.getRandom();
        RetrofitMgr.getInstance().create(AppService.class)
                .sms(mobile, "SMSCODE", mSmsRandom)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doFail(Throwable e) {
                        mScvCode.err("点击重试");
                    }

                    @Override
                    public void doSuccess(BaseResp resp) {
                        // A network failure and a server rejection both put the view into its "tap
                        // to retry" state, so the user can request again.
                        if (!resp.isSuccess()) {
                            mScvCode.err("点击重试");
                            showShortToast(resp.getMessage());
                            return;
                        }
                        // Starts a 60 000 ms (60 second) countdown on the code view after the
                        // server accepts the send.
                        mScvCode.timedown(60000L);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded only for request 100 with result code 1000, for example after
        // the number was updated. finish() runs for any result, so returning from the update
        // screen always closes this screen as well.
        if(requestCode==100 && resultCode == 1000){
            setResult(resultCode,data);
        }
        finish();

    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_me_verify_phone;
    }
}
