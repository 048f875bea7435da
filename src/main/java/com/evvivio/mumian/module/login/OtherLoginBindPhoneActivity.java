/*
 * Lets a user who signed in through a third party attach a mobile number. It reads the signed-in
 * UserBean from the launching Intent, requests an SMS code for the typed number, then sends the
 * token, number, code and the random value used for that code to the bind endpoint. On success it
 * writes the number into the UserBean, stores the bean app-wide and starts MainActivity. The
 * confirm button is enabled only while both inputs hold text, and neither button reaches the
 * server until the phone passes RegexUtil.checkPhone. mSmsRandom ties the two requests together,
 * so the bind call carries the value from the latest code request.
 */
package com.evvivio.mumian.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.RegexUtil;
import com.evvivio.mumian.MainActivity;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.SendCodeView;

/**
 * Description : 第三方登录后绑定手机号界面，绑定成功后进入程序首页。
 */
public class OtherLoginBindPhoneActivity extends AbsTitleActivity {

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.layout_phone)
    RelativeLayout mLayoutPhone;
    @BindView(R.id.scv_code)
    SendCodeView mScvCode;
    @BindView(R.id.layout_checkcode)
    LinearLayout mLayoutCheckcode;

    private UserBean data;
    private int mSmsRandom;//短信随机数

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        // data stays null when the launcher put nothing under "data". requestBindMobile reads its
        // token, so this screen expects the extra.
        data = (UserBean) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("绑定手机号");
        // mEditWatcher is set by an instance-field initializer, so it already exists when
        // initBodyUI runs. Both fields share it, so an edit to either one re-checks both.
        mEtCode.addTextChangedListener(mEditWatcher);
        mEtPhone.addTextChangedListener(mEditWatcher);
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_other_login_bind_phone;
    }

    @OnClick({R.id.tv_code, R.id.layout_phone, R.id.et_code, R.id.scv_code, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // The checks run phone first, then code, and stop at the first failure with a
                // toast. For example, a valid number with an empty code field shows the code
                // prompt and sends nothing.
                String tel = mEtPhone.getText().toString();
                if (!RegexUtil.checkPhone(tel)) {
                    showLongToast("请输入正确的手机号");
                    return;
                }
                String code = mEtCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    showLongToast("请输入验证码");
                    return;
                }

                requestBindMobile(tel, code);
                break;
            case R.id.scv_code:
                String phoneStr = mEtPhone.getText().toString();
                if (!RegexUtil.checkPhone(phoneStr)) {
                    showLongToast("请输入正确的手机号");
                    return;
                }
                // The view is put into loading before the request. doFail and a refused answer
                // switch it to err so the user can tap again; otherwise doSuccess calls timedown
                // with 60 * 1000 = 60000.
                mScvCode.loading();
                requestSendSms(phoneStr);
                break;
        }

    }

    /**
     * 获取验证码
     */
    private void requestSendSms(String mobile) {
        // A fresh random is drawn for each code request and sent with it. requestBindMobile later
        // sends the same field, so a second code request replaces the value the bind uses. If no
        // code was requested, the field keeps its int default of 0.
        mSmsRandom = MMDataUtil.getRandom();
        RetrofitMgr.getInstance().create(AppService.class).sms(mobile, "SMSCODE", mSmsRandom)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {

                    @Override
                    public void doFail(Throwable e) {
                        mScvCode.err("点击重试");
                    }

                    @Override
                    public void doSuccess(BaseResp resp) {
                        // A reply that arrives but reports failure is handled like a network error
                        // for the send-code view, and the server's message is also shown.
                        if (!resp.isSuccess()) {
                            mScvCode.err("点击重试");
                            showShortToast(resp.getMessage());
                            return;
                        }
                        mScvCode.timedown(60 * 1000);
                    }

                });
    }

    /**
     * 登录：绑定手机号到第三方登录账号 -> 登录更新
     */
    private void requestBindMobile(String mobile, String code) {
        // The dialog opened here is closed on each of the three outcomes below: bind success,
        // refused bind and request failure.
        showLoadingDialog();
        RetrofitMgr.getInstance().create(AppService.class).bindMobile(data.getToken(), mobile, code, mSmsRandom)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {

                    @Override
                    public void doSuccess(BaseResp resp) {
                        if (resp.isSuccess()) {
                            EventUtil.onEvent(OtherLoginBindPhoneActivity.this, EventId.LOGIN_BIND_PHONE_SUCCESS);
                            // Both mobile and account take the bound number before the bean is
                            // stored, so later readers of the app's user see it.
                            data.setMobile(mobile);
                            data.setAccount(mobile);
                            //记录登录成功后的用户信息到本地
                            MuMianApplication.setUserBean(data);
                            dismissLoadingDialog();
                            //页面跳转
                            Intent intent = new Intent(OtherLoginBindPhoneActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            EventUtil.onEvent(OtherLoginBindPhoneActivity.this, EventId.LOGIN_BIND_PHONE_FAILED);
                            showShortToast(resp.getMessage());
                            // A failure leaves the user on this screen to retry.
                            dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        showShortToast(e.getMessage());
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * 必输项，手机号，验证码
     */
    private TextWatcher mEditWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after each edit to either field and tests both. For example, a typed phone with
            // an empty code disables the button, and typing one code digit enables it.
            if (TextUtils.isEmpty(mEtCode.getText().toString())
                    || TextUtils.isEmpty(mEtPhone.getText().toString())) {
                mBtnOk.setEnabled(false);
            } else {
                mBtnOk.setEnabled(true);
            }
        }
    };
}
