/*
 * Drives a login screen for a phone number or ID with a password. initView restores the saved
 * consent state and builds a consent line with two clickable span segments. A tap on the login
 * button first requires consent, then a non-empty account and password, and a verification code
 * only while the code row is visible. Only then does login() build an encrypted LoginInfoDto, send
 * it through LoginService and hand the response to a LoginCallback bound to this activity. loginIm
 * signs a UserBean into the IM service, and its outcome goes to ImLoginCallback.
 */
package com.evvivio.mumian.module.login;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obvetor.base.common.utils.SpanUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.dto.LoginInfoDto;
import com.evvivio.mumian.common.widget.PwdEditText;
import com.evvivio.mumian.common.widget.SendCodeView;

import modules.base.core.common.http.RetrofitClient;
import modules.base.core.common.http.RxSchedulers;
import modules.base.core.common.utils.SpUtil;
import modules.base.ImManager;
import modules.app.core.common.login.EncryptUtil;
import modules.app.core.common.login.LoginService;
import modules.app.core.module.login.PrivacySpan;
import modules.app.core.module.login.ProtocolCheckListener;
import modules.app.core.module.login.LoginCallback;
import modules.app.core.module.login.UserAgreementSpan;
import modules.app.core.module.login.ImLoginCallback;

public class OtherLoginActivity extends AbsTitleActivity {
    public String TAG = OtherLoginActivity.class.getSimpleName();
    @BindView(R.id.iv_logo)
    public ImageView mIvLogo;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_desc)
    public TextView mTvDesc;
    @BindView(R.id.layout_logo)
    public FrameLayout mLayoutLogo;
    @BindView(R.id.et_phone)
    public EditText mEtPhone;
    @BindView(R.id.et_password)
    public PwdEditText mEtPassword;
    @BindView(R.id.tv_forget_password)
    public TextView mTvForgetPassword;
    @BindView(R.id.tv_register)
    public TextView mTvRegister;
    @BindView(R.id.btn_login)
    public Button mBtnLogin;
    @BindView(R.id.rb_protocol)
    public CheckBox mRbProtocol;
    @BindView(R.id.tv_protocol)
    public TextView mTvProtocol;
    @BindView(R.id.layout_checkcode)
    public LinearLayout mLayoutCheckcode;
    @BindView(R.id.et_checkcode)
    public EditText mEtCheckCode;
    @BindView(R.id.scv_code)
    public SendCodeView mScvCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_login;
    }

    @Override
    public void initView() {
        super.initView();

        // The title is set, but updateTitleUI below hides the title bar.
        setTitle("手机号登录");

        // Consent is read from the preference key "protocol_agree" and defaults to false, so a
        // first-time user starts with the box unticked.
        boolean protocolChecked = SpUtil.getBoolean(getApplicationContext(), "protocol_agree", false);
        // Without LinkMovementMethod the clickable spans would still show but would not respond to
        // taps.
        mTvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the tapped link text from being shaded while pressed.
        mTvProtocol.setHighlightColor(getResources().getColor(android.R.color.transparent));
        mRbProtocol.setChecked(protocolChecked);
        // The consent sentence is built from five segments, with a PrivacySpan and a
        // UserAgreementSpan passed through setSpans to handle taps on the two bracketed titles.
        SpannableStringBuilder spannable = new SpanUtil()
            .append("我已阅读并同意")
            .append("《隐私政策》")
            .setSpans(new Object[]{new PrivacySpan(this)})
            .append("与")
            .append("《用户协议》")
            .setSpans(new Object[]{new UserAgreementSpan(this)})
            .create();
        mTvProtocol.setText(spannable);

        // Later changes to the consent box are handled by ProtocolCheckListener, which gets this
        // activity.
        mRbProtocol.setOnCheckedChangeListener(new ProtocolCheckListener(this));
    }

    @OnClick({R.id.tv_forget_password, R.id.tv_register, R.id.btn_login})
    public void onClick(View view) {
        // Dispatches on the id of the tapped view, which is one of the three ids named in the
        // annotation.
        switch (view.getId()) {
            case R.id.tv_forget_password: {
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            }
            case R.id.tv_register: {
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            }
            case R.id.btn_login: {
                // Consent is checked before any field, so an unticked box gives only the consent
                // prompt even when the inputs are empty.
                if (checkProtocolChecked()) {
                    String phoneNum = mEtPhone.getText().toString();
                    if (TextUtils.isEmpty(phoneNum)) {
                        showMessage("请输入手机号或ID");
                        // Break leaves the switch after the prompt, so no request is sent.
                        break;
                    }

                    String pwd = mEtPassword.getText().toString();
                    if (TextUtils.isEmpty(pwd)) {
                        showMessage("请输入密码");
                        break;
                    }

                    // Stays null when the code row is hidden, and null is then passed on as the
                    // verify code.
                    String checkCode = null;
                    if (mLayoutCheckcode.getVisibility() == View.VISIBLE) {
                        checkCode = mEtCheckCode.getText().toString();
                        // A code is demanded only while its row is visible. This check uses
                        // showToast and return, while the checks above use showMessage and break,
                        // but in every case no login is sent.
                        if (TextUtils.isEmpty(checkCode)) {
                            showToast("请输入验证码");
                            return;
                        }
                    }
                    login(phoneNum, pwd, checkCode);
                }
                break;
            }
            default:
                break;

        }
    }

    /**
     * Returns the consent box state and shows a prompt as a side effect when it is unticked.
     */
    public boolean checkProtocolChecked() {
        boolean checked = mRbProtocol.isChecked();
        if (!checked) {
            showMessage("请先阅读并同意隐私政策");
        }
        return checked;
    }

    @Override
    public void updateTitleUI() {
        super.updateTitleUI();
        // Hides the title bar after the base class has set it up, so this screen shows none.
        setTitleBarVisibility(View.GONE);
    }

    /**
     * Starts the login request, showing a loading state first. The response is handled by
     * LoginCallback.
     */
    private void login(String mobile, String pwd, String verifyCode) {
        showLoading();

        LoginInfoDto loginInfoDto = new LoginInfoDto();
        loginInfoDto.setAccount(mobile);
        // The only caller has already rejected an empty password, so on that path the encrypted
        // auth code is always set.
        if (!TextUtils.isEmpty(pwd)) {
            String encryptPwd = EncryptUtil.encrypt(pwd);
            loginInfoDto.setAuthCode(encryptPwd);
        }

        String jsonParams = JSON.toJSONString(loginInfoDto);
        // 发起登录请求
        RetrofitClient.getInstance()
            .create(LoginService.class)
            .login(loginInfoDto, "PWD", mobile, verifyCode)
            .compose(RxSchedulers.ioToMain())
            .subscribe(new LoginCallback(this));
    }

    /**
     * The IM login uses the bean's user id and user signature. The callback receives both this
     * activity and the bean.
     */
    public void loginIm(UserBean bean) {
        ImManager.login(bean.getUserId(), bean.getUserSig(), new ImLoginCallback(this, bean));
    }
}
