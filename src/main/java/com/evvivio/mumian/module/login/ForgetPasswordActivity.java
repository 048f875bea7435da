/*
 * Resets a forgotten password by phone: the user requests an SMS code, then submits phone, code
 * and the new password twice. requestSendSms stores a fresh random number in mSmsRandom and sends
 * it with the SMS request, and requestResetPassword later sends the same number with the reset. If
 * no code has been requested yet, that value is still 0. All four inputs share one TextWatcher
 * that enables the submit button only while every field is filled, and onClick runs the full
 * checks before any request goes out.
 */
package com.evvivio.mumian.module.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.RegexUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.ParamsUtils;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.PwdEditText;
import com.evvivio.mumian.common.widget.SendCodeView;

public class ForgetPasswordActivity extends AbsTitleActivity implements TextWatcher{
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_checkcode)
    EditText mEtCheckcode;
    @BindView(R.id.scv_code)
    SendCodeView mScvCode;
    @BindView(R.id.layout_checkcode)
    LinearLayout mLayoutCheckcode;
    @BindView(R.id.et_password)
    PwdEditText mEtPassword;
    @BindView(R.id.et_password_again)
    PwdEditText mEtPasswordAgain;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    /**
     * Random value from the last SMS request, sent again with the reset. It is 0 until a code is
     * requested and is replaced on each resend.
     */
    private int mSmsRandom;

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("密码重置");
        // Each of the four fields reports to this activity's onTextChanged, which recomputes the
        // button state from all of them.
        mEtPasswordAgain.addTextChangedListener(this);
        mEtPassword.addTextChangedListener(this);
        mEtCheckcode.addTextChangedListener(this);
        mEtPhone.addTextChangedListener(this);
    }

    @OnClick({R.id.scv_code, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scv_code:
                String phone = mEtPhone.getText().toString();
                // A code is requested only for a phone that passes RegexUtil.checkPhone; otherwise
                // a toast is shown and nothing is sent.
                if (!RegexUtil.checkPhone(phone)) {
                    showLongToast("请输入正确的手机号");
                    return;
                } else {
                    requestSendSms(phone);
                }
                break;
            // Checks run in this order and stop at the first failure: phone format, non-empty
            // code, both passwords filled, the MMDataUtil.checkPassword rule, then equality of the
            // two entries.
            case R.id.btn_login:
                String phoneLogin = mEtPhone.getText().toString();
                if (!RegexUtil.checkPhone(phoneLogin)) {
                    showLongToast("请输入正确的手机号");
                    return;
                }
                String code = mEtCheckcode.getText().toString();
                if (TextUtils.isEmpty(code)){
                    showLongToast("请输入验证码");
                    return;
                }

                String password = mEtPassword.getText().toString();
                String passwordAgain = mEtPasswordAgain.getText().toString();
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordAgain)) {
                    showLongToast("密码不能为空");
                    return;
                } else if (!MMDataUtil.checkPassword(password)) {
                    showLongToast("密码必须使用6-16个字符内的数字和英文字母组合");
                    return;
                } else if (!password.equals(passwordAgain)) {
                    showLongToast("请确认密码输入是否一致");
                    return;
                }
                // Only the password is passed through ParamsUtils.encrypt; the phone and code go
                // out as typed.
                password = ParamsUtils.encrypt(password);
                requestResetPassword(phoneLogin, password, code);
                break;
            default:
                break;
        }
    }

    private void requestResetPassword(String phoneLogin, String password, String code) {
        // The loading dialog is dismissed on success, on a server rejection and on a network
        // failure.
        showLoadingDialog();
        RetrofitMgr.getInstance().create(AppService.class)
                .userForgetPassword(phoneLogin, password, code, mSmsRandom)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp baseResp) {
                        // A successful reply closes the screen; a rejected one shows the server's
                        // message and keeps the screen open.
                        if (baseResp.isSuccess()) {
                            showLongToast("密码改好了，下次别忘了哦");
                            finish();
                        }else {
                            showShortToast(baseResp.getMessage());
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void doFail(Throwable e) {
                        showShortToast(e.getMessage());
                        dismissLoadingDialog();
                    }
                });
    }

    private void requestSendSms(String phone) {
        // A new random value is drawn before every send, so a later reset carries the value from
        // the most recent SMS request.
        mSmsRandom = MMDataUtil.getRandom();
        RetrofitMgr.getInstance().create(AppService.class)
                .sms(phone, "SMSCODE", mSmsRandom)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doFail(Throwable e) {
                        // On a network failure the send view shows a retry label so the user can
                        // tap it again.
                        mScvCode.err("点击重试");
                    }

                    @Override
                    public void doSuccess(BaseResp baseResp) {
                        if (!baseResp.isSuccess()) {
                            mScvCode.err("点击重试");
                            showShortToast(baseResp.getMessage());
                            return;
                        }
                        // A countdown of 60 * 1000 ms, one minute, starts only after the server
                        // accepts the request.
                        mScvCode.timedown(60 * 1000L);
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Reads all four fields rather than the changed text, because the same watcher is attached
        // to each of them.
        String mobile = mEtPhone.getText().toString();
        String code = mEtCheckcode.getText().toString();
        String password = mEtPassword.getText().toString();
        String passwordAgain = mEtPasswordAgain.getText().toString();
        if (TextUtils.isEmpty(mobile)||TextUtils.isEmpty(code)||TextUtils.isEmpty(password)||TextUtils.isEmpty(passwordAgain)){
            mBtnLogin.setEnabled(false);
        }else {
            mBtnLogin.setEnabled(true);
        }


    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
