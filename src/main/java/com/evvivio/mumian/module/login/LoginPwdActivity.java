/*
 * Password login screen. It shows a consent line whose agreement flag is persisted and also passed
 * to analytics init and the share SDK. The login button validates consent, account, password and,
 * once shown, a verification code. requestLogin then calls the login endpoint, uses the returned
 * token to fetch user info, and routes to phone binding or the main screen. Sending an SMS code
 * stores a random value in mSmsRandom, which the later login request carries along. Returning from
 * registration can prefill the account field.
 */
package com.evvivio.mumian.module.login;

import android.animation.Animator;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.mob.OperationCallback;
import com.obvetor.base.common.anim.easy.EasyTransition;
import com.obvetor.base.common.anim.easy.EasyTransitionOptions;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.RegexUtil;
import com.obvetor.base.common.utils.Sp;
import com.obvetor.base.common.utils.SpanUtil;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.MainActivity;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.LoginInfoData;
import com.evvivio.mumian.common.bean.http.UserInfo;
import com.evvivio.mumian.common.bean.http.dto.LoginInfoDto;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.constant.HttpConst;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.ParamsUtils;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.mgr.ShareSdkMgr;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.PwdEditText;
import com.evvivio.mumian.common.widget.SendCodeView;
import com.evvivio.mumian.module.UrlUtils;

import io.reactivex.rxjava3.disposables.Disposable;

public class LoginPwdActivity extends AbsTitleActivity {

    /**
     * Matched in onActivityResult to recognise a return from RegisterActivity.
     */
    private static final int REQCODE_REGISTER = 110;

    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.layout_logo)
    FrameLayout mLayoutLogo;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password)
    PwdEditText mEtPassword;
    @BindView(R.id.tv_forget_password)
    TextView mTvForgetPassword;
    @BindView(R.id.et_checkcode)
    EditText mEtCheckCode;
    @BindView(R.id.scv_code)
    SendCodeView mScvCode;
    @BindView(R.id.layout_checkcode)
    LinearLayout mLayoutCheckcode;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.tv_register)
    TextView mTvRegister;
    @BindView(R.id.rb_protocol)
    CheckBox mRbProtocol;
    @BindView(R.id.tv_protocol)
    TextView mTvProtocol;
    private String TAG = "OtherLoginActivity";
    /**
     * Regenerated on every SMS send and passed with each login. It stays 0 if no code has been
     * requested in this activity.
     */
    private int mSmsRandom;
    /**
     * Holds the in-flight login subscription so that a new login attempt can cancel the previous
     * one.
     */
    Disposable disposable;

    @Override
    protected void updateTitleUI() {
        super.updateTitleUI();
        setShadowVisibility(View.GONE);
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("密码登录");
        EventUtil.onEvent("login_password");
        // Defaults to false on first launch. The same key is rewritten by the checkbox listener
        // below, so the box reopens in its last state.
        boolean isAgree = Sp.getBoolean(getApplicationContext(), "protocol_agree", false);
        MuMianApplication.umInit(getApplicationContext(), isAgree);
        // LinkMovementMethod is needed for the ClickableSpans in mTvProtocol to receive taps at
        // all.
        mTvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the tapped span from flashing a background colour.
        mTvProtocol.setHighlightColor(getResources().getColor(android.R.color.transparent));
        mRbProtocol.setChecked(isAgree);
        // Builds three clickable segments. The lead-in text toggles the checkbox, and the two
        // bracketed titles open the privacy policy and user agreement pages. The plain joining
        // word between them has no span.
        SpannableStringBuilder spannableStringBuilder = new SpanUtil()
                .append("我已阅读并同意")
                .setSpans(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // Toggling the box here fires the OnCheckedChangeListener set below, so
                        // persistence and consent submission happen the same way as a direct tap.
                        mRbProtocol.setChecked(!mRbProtocol.isChecked());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Grey, non-underlined text, so the lead-in does not look like a link even
                        // though it is tappable.
                        ds.setColor(0XFF999999);
                        ds.setUnderlineText(false);
                    }
                }).append("《隐私政策》")
                .setSpans(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        EventUtil.onEvent(LoginPwdActivity.this, EventId.PRIVACY_POLICY, "type", "登录页");
                        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                        config.setTitle("隐私政策");
                        config.setUrlString(UrlUtils.privacyPolicyShowLegal());
                        UrlUtils.navigation(config);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0XFFFF4852);
                        ds.setUnderlineText(false);
                    }
                }).append("与")
                .append("《用户协议》")
                .setSpans(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        EventUtil.onEvent(LoginPwdActivity.this, EventId.DR_REGISTRATION_AGREEMENT, "type", "登录页");
                        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                        config.setTitle("用户协议");
                        config.setUrlString(UrlUtils.registrationAgreement());
                        UrlUtils.navigation(config);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0XFFFF4852);
                        ds.setUnderlineText(false);
                    }
                }).create();


        setRightTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

        setRightText("验证码登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the login button and protocol layout as shared elements into the SMS
                // login screen. finish() stops Back from returning to this screen.
                EasyTransition.startActivity(
                        new Intent(LoginPwdActivity.this, LoginSMSActivity.class),
                        EasyTransitionOptions.makeTransitionOptions(LoginPwdActivity.this, mBtnLogin, findViewById(R.id.layout_protocol))
                );
                finish();
            }
        });


        mTvProtocol.setText(spannableStringBuilder);
        // Registered after setChecked(isAgree), so restoring the saved state at startup does not
        // re-save it or resubmit consent.
        mRbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MuMianApplication.umInit(getApplicationContext(), isChecked);
                Sp.putBoolean(getApplicationContext(), "protocol_agree", isChecked);
                // Both callbacks are empty, so the SDK's success or failure has no effect on this
                // screen.
                ShareSdkMgr.submitPolicyGrantResult(isChecked, new OperationCallback() {
                    @Override
                    public void onComplete(Object o) {

                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
            }
        });
        // Plays the incoming side of the shared-element transition over 300 ms. The listener
        // reacts to no phase.
        EasyTransition.enter(this, 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_login_pwd;
    }


    /**
     * ButterKnife wires these five ids here. tv_protocol has no case and falls to default, so taps
     * on it are handled only by its spans.
     */
    @OnClick({R.id.tv_protocol, R.id.scv_code, R.id.btn_login, R.id.tv_forget_password,
            R.id.tv_register})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scv_code://发送短信验证码
                String mobile = mEtPhone.getText().toString();
                // Phone format is checked before mScvCode.loading(), so an invalid number leaves
                // the send button untouched.
                if (!RegexUtil.checkPhone(mobile)) {
                    showLongToast("请输入正确的手机号");
                    return;
                }
                mScvCode.loading();
                requestSendSms(mobile);
                break;
            case R.id.btn_login://登录
                // Consent is checked before any field, so an unchecked box blocks login even with
                // complete input.
                if (!checkPricy()) {
                    return;
                }
                String account = mEtPhone.getText().toString();
                // Only emptiness is checked here, since the account may be a phone number or an
                // ID. The stricter phone regex applies only to sending SMS.
                if (TextUtils.isEmpty(account)) {
                    showShortToast("请输入手机号或ID");
                    return;
                }
                String password = mEtPassword.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    showShortToast("请输入密码");
                    return;
                }
                // Stays null unless the code row is visible. That row appears only after the
                // specific error codes handled in requestLogin, so the first attempt never sends a
                // code.
                String verifyCode = null;
                if (mLayoutCheckcode.getVisibility() == View.VISIBLE) {
                    verifyCode = mEtCheckCode.getText().toString();
                    if (TextUtils.isEmpty(verifyCode)) {
                        showLongToast("请输入验证码");
                        return;
                    }
                }

                requestLogin(account, password, verifyCode);
                break;
            case R.id.tv_forget_password://忘记密码
                startActivity(new Intent(this, ForgetPasswordActivity.class));

                break;
            case R.id.tv_register://去注册
                startActivityForResult(new Intent(this, RegisterActivity.class), REQCODE_REGISTER);
                break;

            default:
                break;
        }
    }

    /**
     * Shows the loading dialog, then chains the login call and a user-info call. Every path
     * through the callbacks ends with dismissLoadingDialog.
     */
    private void requestLogin(String account, String password, String smsCode) {
        showLoadingDialog();
        LoginInfoDto dto = new LoginInfoDto();
        dto.setAccount(account);
        dto.setEquipment(ParamsUtils.getInstance().getDeviceName(this));
        // Only a non-empty password is encrypted into the request. onClick already rejects empty
        // passwords before calling here.
        if (!TextUtils.isEmpty(password)) {
            dto.setAuthCode(ParamsUtils.encrypt(password));
        }
        JSON.toJSONString(dto);
        // Disposing any unfinished login means only the latest attempt's callbacks can run.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        RetrofitMgr.getInstance().create(AppService.class)
                .login(dto, "PWD", account, smsCode, mSmsRandom)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<LoginInfoData>>() {
                    @Override
                    public void doSubscribe(Disposable d) {
                        super.doSubscribe(d);
                        // Stores the handle as soon as the request starts, so the next
                        // requestLogin can cancel it.
                        disposable = d;
                    }

                    @Override
                    public void doSuccess(BaseResp<LoginInfoData> baseResp) {
                        if (baseResp.isSuccess()) {
                            // Passes the token from the login payload to the user-info call. The
                            // dialog stays up until this second call ends.
                            RetrofitMgr.getInstance().create(AppService.class)
                                    .usersInfo(baseResp.getPayload().getToken())
                                    .compose(NetScheduler.switchSchedulers())
                                    .subscribe(new RequestObservable<BaseResp<UserInfo>>() {
                                        @Override
                                        public void doSuccess(BaseResp<UserInfo> baseResp1) {
                                            dismissLoadingDialog();
                                            if (baseResp1.isSuccess()) {
                                                EventUtil.onEvent(LoginPwdActivity.this, EventId.LOGIN_SUCCESS, "type", "PWD");
                                                // baseResp is the outer login response captured by
                                                // this closure; the user info comes from baseResp1.
                                                LoginInfoData loginData = baseResp.getPayload();
                                                UserInfo info = baseResp1.getPayload();
                                                UserBean bean = new UserBean();
                                                bean.setAccount(loginData.getAccount());
                                                bean.setName(loginData.getName());
                                                bean.setMobile(loginData.getMobile());
                                                bean.setToken(loginData.getToken());
                                                bean.setType(loginData.getType());
                                                bean.setUserId(loginData.getUserId());
                                                bean.setLoginType(loginData.getLoginType());
                                                bean.setUserSig(loginData.getUserSig());
                                                // Replaces the loginType copied two lines earlier,
                                                // so the bean always records "PWD" here.
                                                bean.setLoginType("PWD");
                                                bean.setInfo(info);
                                                // With no mobile on the account, the bean goes to
                                                // the phone-binding screen and is not stored in the
                                                // application. Otherwise it is stored before opening
                                                // MainActivity. In both branches this activity is
                                                // left running.
                                                if (TextUtils.isEmpty(bean.getMobile())) {
                                                    Intent intent = new Intent(LoginPwdActivity.this, OtherLoginBindPhoneActivity.class);
                                                    intent.putExtra("data", bean);
                                                    startActivity(intent);
                                                } else {
                                                    MuMianApplication.setUserBean(bean);
                                                    Intent intent = new Intent(LoginPwdActivity.this, MainActivity.class);
                                                    startActivity(intent);

                                                }
                                            } else {
                                                EventUtil.onEvent(LoginPwdActivity.this, EventId.LOGIN_FAILED, "type", "PWD");
                                                showLongToast(baseResp1.getMessage());
                                            }
                                        }

                                        @Override
                                        public void doFail(Throwable t) {
                                            dismissLoadingDialog();
                                            showShortToast(t.getMessage());
                                        }
                                    });

                        } else {
                            dismissLoadingDialog();
                            // Either of these two error codes reveals the code row. The next tap
                            // on login then requires a code and sends it with mSmsRandom.
                            if (HttpConst.ErrCode.PASSWORD_ERROR.getErrCode().equalsIgnoreCase(baseResp.getCode()) || HttpConst.ErrCode.PLEASE_INPUT_CODE_NUMBER.getErrCode().equalsIgnoreCase(baseResp.getCode())) {
                                mLayoutCheckcode.setVisibility(View.VISIBLE);
                            }

                            showShortToast(baseResp.getMessage());

                        }
                    }

                    @Override
                    public void doFail(Throwable t) {
                        dismissLoadingDialog();
                        showShortToast(t.getMessage());
                    }
                });
    }

    /**
     * Returns the checkbox state and shows a toast only when it is unchecked. Callers just need to
     * stop on false.
     */
    public boolean checkPricy() {
        boolean isAgree = mRbProtocol.isChecked();
        if (!isAgree) {
            showShortToast("请先阅读并同意隐私政策");
        }
        return isAgree;
    }


    private void requestSendSms(String mobile) {
        // Each send overwrites the previous random, so a login always carries the value from the
        // most recent request.
        mSmsRandom = MMDataUtil.getRandom();
        RetrofitMgr.getInstance().create(AppService.class)
                .sms(mobile, "SMSCODE", mSmsRandom)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp baseResp) {
                        if (!baseResp.isSuccess()) {
                            // On a rejected send the button returns to a retry state instead of
                            // counting down.
                            mScvCode.err("点击重试");
                            showShortToast(baseResp.getMessage());
                            return;
                        }
                        // 60 * 1000 = 60,000 ms, a one-minute countdown before another code can be
                        // requested.
                        mScvCode.timedown(60 * 1000);
                    }

                    @Override
                    public void doFail(Throwable t) {
                        mScvCode.err("点击重试");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from registration is handled. In that case data is read without
        // a null check.
        if (REQCODE_REGISTER == requestCode && RESULT_OK == resultCode) {
            String account = data.getStringExtra("account");
            // Prefills the returned account only when the field is empty, so text the user already
            // typed is kept.
            if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                mEtPhone.setText(account);
            }
        }
    }
}
