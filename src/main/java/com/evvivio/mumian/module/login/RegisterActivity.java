/*
 * Drives a registration screen where the user enters a phone number, the answer to a server-served
 * image, an SMS code and a password, then agrees to the privacy policy and user agreement and
 * submits. Two random ids tie the requests together: mRandomImageStr names the image fetched by
 * makeResultCode, and mRandomSmsStr goes with the SMS request. Both are later passed to the
 * register call as strings. The activity watches all four inputs and enables the register button
 * only when none is empty, while onClick re-checks formats before sending. On success the phone
 * number is handed back to the caller as the activity result.
 */
package com.evvivio.mumian.module.login;

import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.RegexUtil;
import com.obvetor.base.common.utils.Sp;
import com.obvetor.base.common.utils.SpanUtil;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.dto.UserQuery;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.ParamsUtils;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.PwdEditText;
import com.evvivio.mumian.common.widget.SendCodeView;
import com.evvivio.mumian.module.UrlUtils;

import java.util.Random;

/**
 * Registers itself as the TextWatcher of its own four input fields, so a single afterTextChanged
 * serves all of them.
 */
public class RegisterActivity extends AbsTitleActivity implements TextWatcher {
    @BindView(R.id.tv_tl)
    TextView mTvTitle;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_result_code)
    EditText mEtResultCode;
    @BindView(R.id.layout_pic)
    LinearLayout mLayoutPic;
    @BindView(R.id.layout_checkcode)
    LinearLayout mLayoutCheckcode;
    @BindView(R.id.et_checkcode)
    EditText mEtCheckCode;
    @BindView(R.id.scv_code)
    SendCodeView mScvCode;
    @BindView(R.id.et_password)
    PwdEditText mEtPassword;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.btn_register)
    Button mBtnRegister;
    @BindView(R.id.rb_protocol)
    CheckBox mRbProtocol;
    @BindView(R.id.tv_protocol)
    TextView mTvProtocol;
    @BindView(R.id.iv_result)
    ImageView mIvResult;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.layout_result)
    LinearLayout mLayoutResult;

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Builds a two-size greeting title and an agreement line with two tappable links, and restores
     * the agreement checkbox from the stored "protocol_agree" flag. It then loads the first image
     * and only after that attaches the text watcher to the four inputs.
     */
    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        // The true flag makes 24 and 18 dip sizes rather than pixels, so the greeting line is
        // larger than the welcome line.
        SpannableStringBuilder title = new SpanUtil()
                .append("您好")
                .setSpans(new AbsoluteSizeSpan(24, true))
                .append("\n欢迎使用" + getString(R.string.app_name))
                .setSpans(new AbsoluteSizeSpan(18, true))
                .create();
        mTvTitle.setText(title);
        boolean agreeProtocol = Sp.getBoolean(getApplicationContext(), "protocol_agree", false);
        // LinkMovementMethod is what lets the ClickableSpans below receive taps; the transparent
        // highlight color hides the tap background.
        mTvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        mTvProtocol.setHighlightColor(getResources().getColor(android.R.color.transparent));
        mRbProtocol.setChecked(agreeProtocol);
        setTitle("注册");
        SpannableStringBuilder protocol = new SpanUtil()
                .append("我已阅读并同意")
                .append("《隐私政策》")
                .setSpans(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                        config.setTitle("隐私政策");
                        config.setUrlString(UrlUtils.privacyPolicyShowLegal());
                        UrlUtils.navigation(config);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xFFFF4852);
                        ds.setUnderlineText(false);
                    }
                })
                .append("与")
                .append("《用户协议》")
                .setSpans(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                        config.setTitle("用户协议");
                        config.setUrlString(UrlUtils.registrationAgreement());
                        UrlUtils.navigation(config);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xFFFF4852);
                        ds.setUnderlineText(false);
                    }
                })
                .create();
        mTvProtocol.setText(protocol);
        makeResultCode();
        mEtPhone.addTextChangedListener(this);
        mEtResultCode.addTextChangedListener(this);
        mEtCheckCode.addTextChangedListener(this);
        mEtPassword.addTextChangedListener(this);
    }


    /**
     * Handles the three bound clicks. For scv_code the phone number is checked before the widget
     * enters its loading state, so an invalid number never triggers a request. For btn_register
     * the checks run in order (phone format, image result, SMS code, password, password rule,
     * agreement), and the first failure shows its toast and stops.
     */
    @OnClick({R.id.scv_code, R.id.btn_register, R.id.layout_result})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scv_code:
                String phone = mEtPhone.getText().toString();
                if (!RegexUtil.checkPhone(phone)) {
                    showLongToast("请输入正确的手机号");
                    return;
                }
                mScvCode.loading();
                requestSendSms(phone);
                break;
            case R.id.layout_result:
                makeResultCode();
                break;
            case R.id.btn_register:
                phone = mEtPhone.getText().toString();
                if (!RegexUtil.checkPhone(phone)) {
                    showLongToast("请输入正确的手机号");
                    return;
                }
                String resultCode = mEtResultCode.getText().toString();
                if (TextUtils.isEmpty(resultCode)) {
                    showLongToast("请输入结果");
                    return;
                }
                String checkCode = mEtCheckCode.getText().toString();
                if (TextUtils.isEmpty(checkCode)) {
                    showLongToast("请输入验证码");
                    return;
                }
                String password = mEtPassword.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    showLongToast("请输入密码");
                    return;
                }
                if (!MMDataUtil.checkPassword(password)) {
                    showLongToast("密码必须使用6-16个字符内的数字和英文字母组合");
                    return;
                }
                if (!mRbProtocol.isChecked()) {
                    showLongToast("请先阅读并同意政策和协议");
                    return;
                }
                // The ids become strings by concatenation with an empty string, so image id 4821
                // is sent as "4821". The SMS id is the one from the latest send, or 0 if no code
                // was requested since this activity was created.
                requestRegister(phone, "" + mRandomImageStr, "" + mRandomSmsStr, resultCode, checkCode, password);
                break;
            default:
                break;
        }
    }

    /**
     * Id of the image currently shown; replaced each time makeResultCode runs.
     */
    private int mRandomImageStr;

    /**
     * Picks a fresh id and loads the matching image into mIvResult. It runs at start, when the
     * image area is tapped, and after a rejected registration.
     */
    private void makeResultCode() {
        mRandomImageStr = getRandom();
        // For example, id 4821 yields the base URL in use + "code?randomImageStr=4821".
        String url = RetrofitMgr.getInstance().getBasicUrl() + "code?randomImageStr=" + mRandomImageStr;
        Log.d("RegisterActivity", "结果码：" + url);
        ImageLoader.display(this, mIvResult, url);
    }

    /**
     * Returns a value in 0..999999 that differs from the current mRandomImageStr, drawing again on
     * a match. For example, if the current id is 4821 and 4821 is drawn, it recurses until another
     * value comes up. The comparison is always against the image id, even when the result is used
     * as the SMS id.
     */
    private int getRandom() {
        int random = new Random().nextInt(1000000);
        if (random == mRandomImageStr) {
            return getRandom();
        }
        return random;
    }

    /**
     * Id sent with the latest SMS request and later passed to register; each send overwrites it.
     */
    private int mRandomSmsStr;

    /**
     * Sends the SMS request of type "SMSCODE" under a new id. A transport failure or an
     * unsuccessful response puts the send widget into its "点击重试" retry state, while success starts
     * a countdown of 60000 ms, which is 60 s.
     */
    private void requestSendSms(String phone) {
        mRandomSmsStr = getRandom();
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .sms(phone, "SMSCODE", mRandomSmsStr)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doFail(Throwable e) {
                        mScvCode.err("点击重试");
                    }

                    @Override
                    public void doSuccess(BaseResp baseResp) {
                        if (!baseResp.isSuccess()) {
                            showShortToast(baseResp.getMessage());
                            mScvCode.err("点击重试");
                            return;
                        }
                        mScvCode.timedown(60000L);
                    }
                });
    }

    /**
     * Encrypts the password into a UserQuery together with the mobile number and posts the
     * registration. The service call takes its arguments in a different order from this method's
     * parameters: SMS id, image id, the image answer (sessionId), phone, SMS code, then the query
     * body.
     */
    private void requestRegister(final String phone, String randomImageStr, String randomSmsStr, String sessionId, String smscode, String password) {
        showLoadingDialog();
        UserQuery userQuery = new UserQuery();
        userQuery.setMobile(phone);
        userQuery.setPassword(ParamsUtils.encrypt(password));
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .register(randomSmsStr, randomImageStr, sessionId, phone, smscode, userQuery)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doFail(Throwable e) {
                        // The loading dialog is dismissed on both the failure and success paths,
                        // so a failed request does not leave the screen blocked.
                        dismissLoadingDialog();
                        showShortToast(e.getMessage());
                    }

                    @Override
                    public void doSuccess(BaseResp baseResp) {
                        dismissLoadingDialog();
                        // On success it logs the event, returns the phone number as the "account"
                        // extra with RESULT_OK, and closes the screen. On a rejected response it
                        // logs the failure, shows the server message and loads a new image, so the
                        // next attempt uses a fresh image id.
                        if (baseResp.isSuccess()) {
                            EventUtil.onEvent(RegisterActivity.this, EventId.LOGIN_REGISTRATION_SUCCESS);
                            Intent intent = new Intent();
                            intent.putExtra("account", phone);
                            setResult(RESULT_OK, intent);
                            finish();
                            showShortToast("注册成功");
                        } else {
                            EventUtil.onEvent(RegisterActivity.this, EventId.LOGIN_REGISTRATION_FAILED);
                            showShortToast(baseResp.getMessage());
                            makeResultCode();
                        }
                    }
                });
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs for whichever of the four watched fields changed, so it reads all of them rather than
     * s. The button is enabled only when every field is non-empty; formats are checked later in
     * onClick.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String phone = mEtPhone.getText().toString();
        String resultCode = mEtResultCode.getText().toString();
        String checkCode = mEtCheckCode.getText().toString();
        String pwd = mEtPassword.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(resultCode)
                || TextUtils.isEmpty(checkCode) || TextUtils.isEmpty(pwd)) {
            mBtnRegister.setEnabled(false);
        } else {
            mBtnRegister.setEnabled(true);
        }
    }
}
