/*
 * Runs the SMS-code login screen: the user agrees to the policy, requests a code for a phone
 * number, then logs in with that code. initBodyUI restores the stored agreement flag, builds the
 * clickable agreement text and wires the checkbox so each change is saved and reported. Tapping
 * the code view calls requestSendSms, which stores a fresh random number in mSmsRandom, and the
 * login button calls requestLogin, which sends that same number with the code. A successful login
 * is followed by a user-info request with the returned token, and the merged UserBean decides
 * whether the user goes to phone binding or the main screen.
 */
package com.evvivio.mumian.module.login;

import android.animation.Animator;
import android.app.Activity;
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
import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.evvivio.mumian.common.widget.SendCodeView;
import com.evvivio.mumian.module.UrlUtils;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Relies on AbsTitleActivity for the title bar, the toasts and the loading dialog called below.
 */
public class LoginSMSActivity extends AbsTitleActivity {
    private String TAG = "OtherLoginActivity";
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
    @BindView(R.id.layout_body)
    ConstraintLayout mLayoutBody;
    @BindView(R.id.layout_checkcode)
    LinearLayout mLayoutCheckcode;
    @BindView(R.id.et_checkcode)
    EditText mEtCheckCode;
    @BindView(R.id.scv_code)
    SendCodeView mScvCode;
    @BindView(R.id.rb_protocol)
    CheckBox mRbProtocol;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.tv_protocol)
    TextView mTvProtocol;
    /**
     * Sent with each SMS request and again with the login; it stays 0 until a code is requested,
     * and each new request replaces it, so login carries the latest one.
     */
    private int mSmsRandom;
    /**
     * Request code that onActivityResult matches before reading an account back.
     */
    private static final int REQCODE_REGISTER = 0X6E;

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_login_sms;
    }

    @Override
    protected void updateTitleUI() {
        super.updateTitleUI();
        // Hides the title bar shadow after the base class sets up the title.
        setShadowVisibility(View.GONE);

    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("手机验证码登录");
        EventUtil.onEvent("login_verification_code");
        // Read before umInit so that call gets the stored consent, false if none was saved.
        boolean agree = Sp.getBoolean(getApplicationContext(), "protocol_agree", false);
        MuMianApplication.umInit(getApplicationContext(), agree);
        // LinkMovementMethod lets the ClickableSpans receive taps; the transparent highlight hides
        // the tint on a tapped span.
        mTvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        mTvProtocol.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Set before the change listener is attached below, so restoring the box does not rewrite
        // Sp or re-submit the grant.
        mRbProtocol.setChecked(agree);
        // Three ClickableSpans go into the chain: one toggles the checkbox, and two log an event
        // and open the privacy policy or user agreement page, all drawn without underline.
        SpannableStringBuilder spannableStringBuilder = new SpanUtil()
                .append("我已阅读并同意").setSpans(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        mRbProtocol.setChecked(!mRbProtocol.isChecked());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xff999999);
                        ds.setUnderlineText(false);
                    }
                })

                .append("《隐私政策》")
                .setSpans(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View v) {
                        EventUtil.onEvent(LoginSMSActivity.this, EventId.PRIVACY_POLICY,"type","登录页");
                        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                        config.setTitle("隐私政策");
                        config.setUrlString(UrlUtils.privacyPolicyShowLegal());
                        UrlUtils.navigation(config);
                    }


                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xffFF4852);
                        ds.setUnderlineText(false);
                    }
                })
                .append("与")
                .append("《用户协议》")
                .setSpans(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View v) {
                        EventUtil.onEvent(LoginSMSActivity.this,EventId.DR_REGISTRATION_AGREEMENT,"type","登录页");
                        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                        config.setTitle("用户协议");
                        config.setUrlString(UrlUtils.registrationAgreement());
                        UrlUtils.navigation(config);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xffFF4852);
                        ds.setUnderlineText(false);
                    }
                })
                .create();
        setRightTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        // Switches to password login with a shared transition on the login button and protocol
        // row, then finishes so this screen is not left on the back stack.
        setRightText("密码登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginSMSActivity.this, LoginPwdActivity.class);
                EasyTransition.startActivity(intent, EasyTransitionOptions.makeTransitionOptions(LoginSMSActivity.this, mBtnLogin, findViewById(R.id.layout_protocol)));
                finish();
            }
        });

        mTvProtocol.setText(spannableStringBuilder);
        // Each toggle saves the flag, re-runs umInit with it and reports it to ShareSdkMgr; both
        // callbacks are empty, so that report's outcome is ignored.
        mRbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Sp.putBoolean(getApplicationContext(), "protocol_agree", isChecked);
                MuMianApplication.umInit(getApplicationContext(), isChecked);
                ShareSdkMgr.submitPolicyGrantResult(isChecked, new OperationCallback() {
                    @Override
                    public void onComplete(Object data) {
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
            }
        });

        // The listener's methods are empty, so nothing runs when the entry animation ends or is
        // cancelled.
        EasyTransition.enter(this, 300L, new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * tv_protocol is bound here but has no case in the switch, so its taps reach only the spans.
     */
    @OnClick({R.id.tv_protocol, R.id.scv_code, R.id.btn_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Order of checks: agreement first, then a non-empty number, then a code only if
                // the code row has been shown.
                if (!checkPricy()) {
                    return;
                }
                String mobile = mEtPhone.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    showShortToast("请输入手机号或ID");
                    return;
                }
                // Stays null while the code row is hidden; the row is shown after a login reply
                // with a password-error or input-code error code.
                String checkcode = null;

                if (mLayoutCheckcode.getVisibility() == View.VISIBLE) {
                    checkcode = mEtCheckCode.getText().toString();
                    if (TextUtils.isEmpty(checkcode)) {
                        showLongToast("请输入验证码");
                        return;
                    }
                }
                // Password is passed as null, so requestLogin leaves authCode unset.
                requestLogin(mobile, null, checkcode);
                break;
            case R.id.scv_code:
                String mobCode = mEtPhone.getText().toString();
                // Unlike login, which accepts any non-empty text, sending a code needs a value
                // that passes RegexUtil.checkPhone.
                if (!RegexUtil.checkPhone(mobCode)) {
                    showLongToast("请输入正确的手机号");
                    return;
                }
                // requestSendSms's callbacks later call err or timedown on this same view.
                mScvCode.loading();
                requestSendSms(mobCode);
                break;
        }
    }

    private void requestLogin(String mobile, String password, String checkCode) {
        // Every outcome below dismisses this dialog: outer failure, an unsuccessful login reply,
        // and both results of the user-info request.
        showLoadingDialog();
        LoginInfoDto dto = new LoginInfoDto();
        dto.setAccount(mobile);
        dto.setEquipment(ParamsUtils.getInstance().getDeviceName(this));
        // authCode is set only for a non-empty password, encrypted by ParamsUtils.
        if (!TextUtils.isEmpty(password)) {
            dto.setAuthCode(ParamsUtils.encrypt(password));
        }
        JSON.toJSONString(dto);
        // A login still in flight is disposed so only the newest request delivers results.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Sends the account, the "CODE" login type, the code and mSmsRandom; for example, after a
        // send that stored 4821, the login carries 4821 too.
        RetrofitMgr.getInstance().create(AppService.class).login(dto, "CODE", mobile, checkCode, mSmsRandom).compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<LoginInfoData>>() {
                    @Override
                    public void doSubscribe(Disposable d) {
                        super.doSubscribe(d);
                        // Only this outer login subscription is kept in disposable; the user-info
                        // request below is not.
                        LoginSMSActivity.this.disposable = d;
                    }

                    @Override
                    public void doSuccess(BaseResp<LoginInfoData> resp) {
                        // isSuccess separates server-side errors, handled in the else branch, from
                        // a usable payload.
                        if (resp.isSuccess()) {
                            // The login token is used to fetch the full user info before anything
                            // is saved.
                            RetrofitMgr.getInstance().create(AppService.class).usersInfo(resp.getPayload().getToken())
                                    .compose(NetScheduler.switchSchedulers())
                                    .subscribe(new RequestObservable<BaseResp<UserInfo>>() {

                                        @Override
                                        public void doSuccess(BaseResp<UserInfo> userInfoBaseResp) {
                                            dismissLoadingDialog();
                                            // A failed user-info reply logs LOGIN_FAILED and shows
                                            // its message, and nothing from the login is kept.
                                            if (userInfoBaseResp.isSuccess()) {
                                                EventUtil.onEvent(LoginSMSActivity.this, EventId.LOGIN_SUCCESS, "type", "CODE");
                                                LoginInfoData payload = resp.getPayload();
                                                UserInfo userInfo = userInfoBaseResp.getPayload();
                                                // Merges login payload fields and the user info into
                                                // one UserBean.
                                                UserBean userBean = new UserBean();
                                                userBean.setAccount(payload.getAccount());
                                                userBean.setName(payload.getName());
                                                userBean.setMobile(payload.getMobile());
                                                userBean.setToken(payload.getToken());
                                                userBean.setType(payload.getType());
                                                userBean.setUserId(payload.getUserId());
                                                userBean.setLoginType(payload.getLoginType());
                                                userBean.setUserSig(payload.getUserSig());
                                                userBean.setInfo(userInfo);
                                                // With no mobile, the bean goes to
                                                // OtherLoginBindPhoneActivity without being stored
                                                // in MuMianApplication; only an account with a
                                                // mobile is saved and sent to MainActivity. This
                                                // activity is not finished on either path.
                                                if (TextUtils.isEmpty(userBean.getMobile())) {
                                                    Intent intent = new Intent(LoginSMSActivity.this, OtherLoginBindPhoneActivity.class);
                                                    intent.putExtra("data", userBean);
                                                    startActivity(intent);
                                                } else {
                                                    MuMianApplication.setUserBean(userBean);
                                                    Intent in = new Intent(LoginSMSActivity.this, MainActivity.class);
                                                    startActivity(in);
                                                }
                                            } else {
                                                EventUtil.onEvent(LoginSMSActivity.this, EventId.LOGIN_FAILED, "type", "CODE");
                                                showLongToast(userInfoBaseResp.getMessage());
                                            }
                                        }

                                        @Override
                                        public void doFail(Throwable throwable) {
                                            dismissLoadingDialog();
                                            showShortToast(throwable.getMessage());
                                        }
                                    });
                        } else {
                            dismissLoadingDialog();
                            String code = resp.getCode();
                            // Matching is case-insensitive; either code reveals the code row,
                            // which makes the next login tap require a code.
                            if (HttpConst.ErrCode.PASSWORD_ERROR.getErrCode().equalsIgnoreCase(code)
                                    || HttpConst.ErrCode.PLEASE_INPUT_CODE_NUMBER.getErrCode().equalsIgnoreCase(code))
                                mLayoutCheckcode.setVisibility(View.VISIBLE);

                            showShortToast(resp.getMessage());
                        }
                    }

                    // Errors delivered to doFail end the login with the throwable's message as a
                    // toast.
                    @Override
                    public void doFail(Throwable throwable) {
                        dismissLoadingDialog();
                        showShortToast(throwable.getMessage());
                    }
                });

    }

    /**
     * Returns the checkbox state and shows a toast when it is unchecked.
     */
    public boolean checkPricy() {
        boolean check = mRbProtocol.isChecked();
        if (!check) {
            showShortToast("请先阅读并同意隐私政策");
        }
        return check;
    }

    private void requestSendSms(String account) {
        // Stored before the request is made, so it changes even if the send then fails.
        mSmsRandom = MMDataUtil.getRandom();
        RetrofitMgr.getInstance().create(AppService.class).sms(account, "SMSCODE", mSmsRandom)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<com.evvivio.mumian.common.bean.http.BaseResp>() {
                    @Override
                    public void doSuccess(com.evvivio.mumian.common.bean.http.BaseResp baseResp) {
                        // A reply that is not a success is handled like a failure for the view,
                        // plus the server's message as a toast.
                        if (!baseResp.isSuccess()) {
                            mScvCode.err("点击重试");
                            showShortToast(baseResp.getMessage());
                            return;
                        }
                        // Passes 60 * 1000 = 60000 to the countdown.
                        mScvCode.timedown(60 * 1000L);
                    }

                    // Any failure sets the retry label, so tapping the view again sends a new
                    // request with a new random number.
                    @Override
                    public void doFail(Throwable throwable) {
                        mScvCode.err("点击重试");
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQCODE_REGISTER is handled; the returned account fills the
        // phone field only when it is empty, so typed input is kept.
        if (REQCODE_REGISTER == requestCode && Activity.RESULT_OK == resultCode) {
            String account = data.getStringExtra("account");
            if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                mEtPhone.setText(account);
            }
        }
    }

    /**
     * Holds the current login subscription, set in doSubscribe and disposed before a new login
     * starts.
     */
    Disposable disposable;
}
