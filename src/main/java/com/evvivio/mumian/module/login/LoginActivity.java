/*
 * Drives the entry login screen. It opens the main screen when a user is already stored, asks for
 * privacy consent, and offers one-key login through ShanyanMgr, QQ or WeChat authorization through
 * ShareSDK, or a switch to SMS login. Each successful authorization ends in requestLogin, which
 * sends a login request with the credential and a type string, fetches user info with the returned
 * token, and passes a filled UserBean to toNext. The protocol checkbox gates every login button
 * through checkPricy, and its state is saved to Sp and passed to MuMianApplication.umInit and
 * ShareSdkMgr.submitPolicyGrantResult. Two Disposable fields track the chained requests so
 * onDestroy can cancel them.
 */
package com.evvivio.mumian.module.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.mob.OperationCallback;
import com.obvetor.base.common.http.CommonBaseObservable;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.BarUtil;
import com.obvetor.base.common.utils.Sp;
import com.obvetor.base.common.utils.SpanUtil;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.obvetor.other.ShanyanMgr;
import com.obvetor.other.login.TPlatform;
import com.obvetor.other.login.TShare;
import com.obvetor.other.login.WeChat;
import com.evvivio.mumian.MainActivity;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.LoginInfoData;
import com.evvivio.mumian.common.bean.http.UserInfo;
import com.evvivio.mumian.common.bean.http.dto.LoginInfoDto;
import com.evvivio.mumian.common.config.ShanyanUIConfigs;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.constant.HttpConst;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.ParamsUtils;
import com.evvivio.mumian.common.mgr.ShareSdkMgr;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.dialog.OneKeyLoginHintDialog;
import com.evvivio.mumian.common.widget.dialog.PricyAgreeDialog;
import com.evvivio.mumian.module.UrlUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AbsActivity {

    private final String TAG = "LoginActivity";

    @BindView(R.id.btn_switch)
    Button mBtnSwitch;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.layout_login_WX)
    LinearLayout mLayoutLoginWX;
    @BindView(R.id.layout_login_QQ)
    LinearLayout mLayoutLoginQQ;
    @BindView(R.id.tv_other_login)
    TextView mTvOtherLogin;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.rb_protocol)
    CheckBox mRbProtocol;
    @BindView(R.id.tv_protocol)
    TextView mTvProtocol;
    @BindView(R.id.layout_protocol)
    RelativeLayout mLayoutProtocol;

    /**
     * disposable holds the outer login subscription and infoDisposable the nested usersInfo one.
     * Each is assigned in its observer's doSubscribe, and both are disposed in onDestroy.
     */
    private Disposable disposable;
    private Disposable infoDisposable;
    @BindView(R.id.layout_body)
    ConstraintLayout mLayoutbody;


    /**
     * A stored user bean means a session already exists, so the main screen is started before the
     * login UI is built.
     */
    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);

        if (MuMianApplication.getUserBean() != null) {
            startMainActivity();
        }
    }

    @Override
    public void beforeInit(Bundle savedInstanceState) {
        super.beforeInit(savedInstanceState);

    }

    /**
     * Restores the consent state, builds the clickable agreement text, shows the privacy dialog
     * and only then attaches the checkbox listener. Because setChecked runs before the listener
     * exists, restoring the saved state does not trigger a second save or another consent
     * submission.
     */
    @Override
    public void initUI() {
        super.initUI();
        //隐私协议
        boolean protocol_agree = Sp.getBoolean(getApplicationContext(), "protocol_agree", false);
        // The saved consent flag is false on the first run. It both seeds the checkbox and tells
        // umInit whether consent was given, so the two stay in step across launches.
        MuMianApplication.umInit(getApplicationContext(), protocol_agree);
        mRbProtocol.setChecked(protocol_agree);

        // Pads the body by the status bar height so the content starts below the bar.
        mLayoutbody.setPadding(0, BarUtil.getStatusBarHeight(this), 0, 0);
        //内容全部可以点击
        mTvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // 禁止长按后出现蓝色背景
        mTvProtocol.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Builds the consent sentence from four pieces. The lead-in toggles the checkbox when
        // tapped, the two bracketed titles open the privacy policy and the user agreement, and the
        // joining word gets no span. Each setSpans is paired with the text appended right before
        // it, so the order of append and setSpans calls decides which text becomes clickable.
        SpannableStringBuilder builder = new SpanUtil()
                .append("登录即代表您同意")
                .setSpans(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Tapping the lead-in flips the checkbox, which fires the change listener
                        // attached later in initUI and so saves and reports the new state.
                        mRbProtocol.setChecked(!mRbProtocol.isChecked());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // The default link color and underline are replaced, so the lead-in reads
                        // as plain gray text even though it is clickable.
                        ds.setColor(0xff999999);
                        ds.setUnderlineText(false);
                    }
                })
                .append("《隐私政策》")
                .setSpans(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Records the click with the page name as source, then opens the privacy
                        // policy in the H5 navigator with its title set.
                        EventUtil.onEvent(LoginActivity.this, EventId.PRIVACY_POLICY, "type", "登录页");
                        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                        config.setTitle("隐私政策");
                        config.setUrlString(UrlUtils.privacyPolicyShowLegal());
                        UrlUtils.navigation(config);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Both document links share one accent color with no underline, setting
                        // them apart from the gray lead-in.
                        ds.setColor(0xffff4852);
                        ds.setUnderlineText(false);
                    }
                })
                .append("与")
                .append("《用户协议》")
                .setSpans(new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View widget) {
                        EventUtil.onEvent(LoginActivity.this, EventId.DR_REGISTRATION_AGREEMENT, "type", "登录页");
                        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                        config.setTitle("用户协议");
                        config.setUrlString(UrlUtils.registrationAgreement());
                        UrlUtils.navigation(config);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xffff4852);
                        ds.setUnderlineText(false);
                    }
                })
                .create();

        mTvProtocol.setText(builder);

        // privacy_tip defaults to true, so the dialog appears on every launch until the user
        // agrees once. Agreeing stores false so it is not shown again, and declining closes this
        // screen.
        if (Sp.getBoolean(getApplication(), "privacy_tip", true)) {
            PricyAgreeDialog pricyAgreeDialog = new PricyAgreeDialog(LoginActivity.this);
            pricyAgreeDialog.setOnPrivacyListenr(new PricyAgreeDialog.OnPrivacyListenr() {
                @Override
                public void agree(Dialog dialog, boolean isAgree) {
                    if (isAgree) {
                        dialog.dismiss();
                        Sp.putBoolean(getApplication(), "privacy_tip", false);
                    } else {
                        dialog.dismiss();
                        finish();
                    }
                }
            });
            pricyAgreeDialog.show();
        }

        mRbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle saves the choice and reports it again to umInit and ShareSDK, so
                // unchecking passes false to both after an earlier true.
                Sp.putBoolean(getApplicationContext(), "protocol_agree", isChecked);
                MuMianApplication.umInit(getApplicationContext(), isChecked);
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

    }

    @OnClick({R.id.btn_switch, R.id.btn_login, R.id.layout_login_QQ, R.id.layout_login_WX, R.id.tv_other_login, R.id.tv_protocol})
    public void onClick(View view) {
        // Every login branch first calls checkPricy and returns without doing any work when the
        // box is unchecked. The environment toggle and the switch to other login methods skip that
        // check.
        switch (view.getId()) {
            case 2:
                if (!checkPricy()) return;
                TPlatform wechatPlatform = TShare.getPlatform(WeChat.NAME);
                wechatPlatform.setCallback(new TPlatform.OnThridLoginCallback() {
                    @Override
                    public void onComplete(TPlatform thirdPlatform, Map<String, Object> wechatMap) {
                        Log.d(TAG, "onComplete() called with: platform = [" + thirdPlatform + "]");
                        // This callback yields an authorization code rather than a token, so the
                        // code goes to thridLogin as authCode with an empty account and the type
                        // "WECHAT".
                        String code = (String) wechatMap.get("code");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                thridLogin("", code, "WECHAT");
                            }
                        });
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        Log.d(TAG, "onFail() called with: code = [" + errCode + "], msg = [" + errMsg + "]");
                    }

                    @Override
                    public void cancel() {
                        Log.d(TAG, "cancel() called with: ");
                    }
                });
                wechatPlatform.author();
                break;
            // Toggles between the production base URL in HttpConst and a fixed test server,
            // updates the button label, and saves the chosen URL under the "http" key.
            case R.id.btn_switch:
                String url = RetrofitMgr.getInstance().getBasicUrl();
                if (HttpConst.BASIC_URL.equalsIgnoreCase(url)) {
                    String testUrl = "http://192.168.100.226:54350/";
                    RetrofitMgr.getInstance().changeBaseUrl(testUrl);
                    mBtnSwitch.setText("当前为测试环境");
                    Sp.putString(this, "http", testUrl);
                } else {
                    RetrofitMgr.getInstance().changeBaseUrl(HttpConst.BASIC_URL);
                    mBtnSwitch.setText("当前为正式环境");
                    Sp.putString(this, "http", HttpConst.BASIC_URL);
                }
                break;
            case R.id.btn_login:
                if (!checkPricy()) return;
                EventUtil.onEvent(this, EventId.LOGIN_PHONE_CLICK);
                // The loading dialog is shown before the auth page opens. The listener passed into
                // both theme configs dismisses it, and so do the failure and 1011 paths below.
                showLoadingDialog();
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissLoadingDialog();
                    }
                };
                ShanyanMgr.setAuthThemeConfig(ShanyanUIConfigs.getCJSConfig(this, onClickListener), ShanyanUIConfigs.getCJSConfig(this, onClickListener));
                ShanyanMgr.openLoginAuth(true, new OpenLoginAuthListener() {
                    @Override
                    public void getOpenLoginAuthStatus(int i, String s) {
                        Log.d(TAG, "getOpenLoginAuthStatus() called with: i = [" + i + "], s = [" + s + "]");
                        // Code 1000 is treated as success and needs no action here, because the
                        // result arrives in the one-key listener. Any other code is passed to
                        // onKeyLoginFail.
                        if (1000 == i) {
                        } else {
                            onKeyLoginFail(i, s);
                        }
                    }
                }, new OneKeyLoginListener() {
                    @Override
                    public void getOneKeyLoginStatus(int i, String s) {
                        // For example, code 1000 with the result {"token":"abc"} closes the auth
                        // page and calls shanYanLogin(null, "abc"), which becomes
                        // requestLogin(null, "abc", "MOBILE"). Code 1011 only hides the loading
                        // dialog, without an event or the fallback dialog, and every other code
                        // goes to onKeyLoginFail.
                        if (1000 == i) {
                            String token;
                            ShanyanMgr.finishAuthActivity();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // optString returns an empty string instead of throwing when the
                                // "token" key is absent, so only malformed JSON reaches the catch.
                                token = jsonObject.optString("token");
                                shanYanLogin(null, token);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (1011 == i) {
                            dismissLoadingDialog();
                        } else {
                            onKeyLoginFail(i, s);
                        }
                        Log.d(TAG, "getOneKeyLoginStatus() called with: i = [" + i + "]");
                    }
                });
                break;
            case R.id.layout_login_QQ:
            case R.id.layout_login_WX:
                if (!checkPricy()) return;
                showLoadingDialog();
                // platformName starts as QQ and is then set from the clicked id, so the two
                // layouts share one handler. The QQ layout gives QQ.NAME and the WeChat layout
                // gives Wechat.NAME.
                String platformName = QQ.NAME;
                if (view.getId() == R.id.layout_login_QQ) {
                    platformName = QQ.NAME;
                } else {
                    platformName = Wechat.NAME;
                }
                ShareSdkMgr.getPlatform(platformName, new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.d(TAG, "onComplete() called with: platform = [" + platform + "], action = [" + i + "], hashMap = [" + hashMap + "]");
                        String token = null, userId = null, platformNname;
                        if (i == 8) {//获取用户信息成功
                            PlatformDb platformDb = platform.getDb();
                            platformNname = platformDb.getPlatformNname();
                            //登录的凭证
                            token = platformDb.getToken();
                            userId = platformDb.getUserId();
                            // The request type comes from the name stored in PlatformDb, compared
                            // without regard to case. A QQ name maps to "QQ", a Wechat name maps
                            // to "WECHAT", and any other name leaves the type null.
                            String finalRequestType = null;
                            if (QQ.NAME.equalsIgnoreCase(platformNname)) {
                                finalRequestType = "QQ";
                            } else if (Wechat.NAME.equalsIgnoreCase(platformNname)) {
                                finalRequestType = "WECHAT";
                            }
                            String finalRequestType1 = finalRequestType;
                            String finalUserId = userId;
                            String finalToken = token;
                            // The login call is posted to the UI thread because requestLogin shows
                            // a loading dialog. The values are copied into final locals first so
                            // the Runnable can capture them.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    thridLogin(finalUserId, finalToken, finalRequestType1);
                                }
                            });
                        }
                        // exportData runs for every onComplete action, not only for action 8.
                        platform.getDb().exportData();
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        // The platform name is mapped to the same type strings as in onComplete,
                        // so the LOGIN_FAILED event carries the login channel. The dialog is then
                        // hidden and the throwable's message is shown as a long toast on the UI
                        // thread.
                        String requestType = null;
                        Log.d(TAG, "onError() called with: platform = [" + platform + "], i = [" + i + "], throwable = [" + throwable + "]");
                        String name = platform.getName();
                        if (QQ.NAME.equalsIgnoreCase(name)) {
                            requestType = "QQ";
                        } else if (Wechat.NAME.equalsIgnoreCase(name)) {
                            requestType = "WECHAT";
                        }
                        String finalRequestType = requestType;
                        Map<String, String> params = new HashMap<>();
                        EventUtil.onEvent(LoginActivity.this,EventId.LOGIN_FAILED,"type",finalRequestType,"msg","code:" + i + ",msg:" + throwable.getMessage());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                dismissLoadingDialog();
                                showLongToast(throwable.getMessage());
                            }
                        });
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        // Cancelling only hides the loading dialog; no failure event is logged and
                        // no message is shown.
                        Log.d(TAG, "onCancel() called with: platform = [" + platform + "], i = [" + i + "]");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                            }
                        });
                    }
                });
                break;
            //其他登录方式
            case R.id.tv_other_login:
                startOtherLoginActivity();
                break;
            case R.id.tv_protocol:

                break;
        }
    }

    /**
     * Forwards any "extData" extra from the launching intent to MainActivity, even when it is
     * null, so data handed to the login screen still reaches the main screen.
     */
    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        Serializable extData = getIntent().getSerializableExtra("extData");
        Log.d("ThirdPush", "序列化数据：" + extData);
        intent.putExtra("extData", extData);
        startActivity(intent);
    }

    private void startOtherLoginActivity() {
        EventUtil.onEvent(this, EventId.LOGIN_SWITCH_ACCOUNT_CLICK);
        Intent intent = new Intent(this, LoginSMSActivity.class);
        startActivity(intent);
    }

    /**
     * Both wrappers end in requestLogin. shanYanLogin fixes the type to "MOBILE" and sends the
     * token as authCode, while thridLogin passes the platform's own type string.
     */
    private void shanYanLogin(String account, String authCode) {
        requestLogin(account, authCode, "MOBILE");
    }

    private void thridLogin(String account, String authCode, String type) {
        requestLogin(account, authCode, type);
    }


    /**
     * Logs a MOBILE login failure with the code and message, then hides the loading dialog. It
     * then offers password login, SMS login, or a page that explains the failure, each opened from
     * the hint dialog's buttons.
     */
    private void onKeyLoginFail(int i, String s) {
        EventUtil.onEvent(this,EventId.LOGIN_FAILED,"type","MOBILE","msg","code:" + i + ",msg:" + s);
        dismissLoadingDialog();
        OneKeyLoginHintDialog oneKeyLoginHintDialog = new OneKeyLoginHintDialog(this);
        oneKeyLoginHintDialog.setOnKeyHandlerListener(new OneKeyLoginHintDialog.OnKeyHandlerListener() {
            @Override
            public void onPwdLogin(Dialog dialog, View view) {
                Intent intent = new Intent(LoginActivity.this, LoginPwdActivity.class);
                startActivity(intent);
            }

            @Override
            public void onSmsLogin(Dialog dialog, View view) {
                Intent intent = new Intent(LoginActivity.this, LoginSMSActivity.class);
                startActivity(intent);
            }

            @Override
            public void onLookErrReason(Dialog dialog, View view) {
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                config.setUrlString(UrlUtils.loginFailHint());
                UrlUtils.navigation(config);
            }
        });
        oneKeyLoginHintDialog.show();
    }

    /**
     * Only logs the result; no request code is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");


    }

    /**
     * Builds the login DTO from the account, the device brand, the device name and the credential.
     * The type string is sent as a separate argument and is later stored on the UserBean and
     * recorded in every success or failure event.
     */
    private void requestLogin(String account, String authCode, String type) {
        showLoadingDialog();
        LoginInfoDto dto = new LoginInfoDto();
        dto.setAccount(account);
        dto.setBrand(MMDataUtil.getBrand());
        dto.setEquipment(ParamsUtils.getInstance().getDeviceName(this));
        dto.setAuthCode(authCode);

        // A login still in flight is disposed before a new one starts, so only the newest outer
        // response reaches these callbacks. The nested usersInfo subscription is held in
        // infoDisposable and is disposed only in onDestroy.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The chain first calls login, then on a successful BaseResp calls usersInfo with the
        // returned token, then merges both payloads into a UserBean. At either stage, a
        // non-success response or a thrown error logs LOGIN_FAILED with the type, hides the
        // loading dialog and shows the message as a toast.
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .login(dto, type, null, null, null)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new CommonBaseObservable<BaseResp<LoginInfoData>>() {
                    @Override
                    public void doSubscribe(Disposable d) {
                        super.doSubscribe(d);
                        disposable = d;
                    }

                    @Override
                    public void doSuccess(BaseResp<LoginInfoData> o) {
                        // A non-success BaseResp is handled in the else branch below. This is
                        // separate from doFail, which only receives a Throwable.
                        if (o.isSuccess()) {

                            showLoadingDialog();

                            RetrofitMgr.getInstance()
                                    .create(AppService.class)
                                    .usersInfo(o.getPayload().getToken())
                                    .compose(NetScheduler.switchSchedulers())
                                    .subscribe(new CommonBaseObservable<BaseResp<UserInfo>>() {
                                        @Override
                                        public void doSubscribe(Disposable d) {
                                            super.doSubscribe(d);
                                            infoDisposable = d;
                                        }

                                        @Override
                                        public void doSuccess(BaseResp<UserInfo> o1) {
                                            if (o1.isSuccess()) {
                                                EventUtil.onEvent(LoginActivity.this,EventId.LOGIN_SUCCESS,"type",type);
                                                // The outer response o is still in scope, so the
                                                // login payload and the user-info payload are
                                                // combined here. setLoginType runs twice, and since
                                                // the later call wins, the stored login type is the
                                                // type argument rather than the value from the
                                                // payload.
                                                LoginInfoData loginInfoData = o.getPayload();
                                                UserInfo userInfo = o1.getPayload();
                                                UserBean userBean = new UserBean();
                                                userBean.setAccount(loginInfoData.getAccount());
                                                userBean.setName(loginInfoData.getName());
                                                userBean.setMobile(loginInfoData.getMobile());
                                                userBean.setToken(loginInfoData.getToken());
                                                userBean.setType(loginInfoData.getType());
                                                userBean.setUserId(loginInfoData.getUserId());
                                                userBean.setLoginType(loginInfoData.getLoginType());
                                                userBean.setUserSig(loginInfoData.getUserSig());
                                                userBean.setLoginType(type);

                                                userBean.setInfo(userInfo);
                                                toNext(userBean);

                                            } else {
                                                EventUtil.onEvent(LoginActivity.this,EventId.LOGIN_FAILED,"type",type,"msg",o1.getMessage());
                                                dismissLoadingDialog();
                                                showLongToast(o1.getMessage());

                                            }


                                        }

                                        @Override
                                        public void doFail(Throwable throwable) {
                                            EventUtil.onEvent(LoginActivity.this,EventId.LOGIN_FAILED,"type",type,"msg",throwable.getMessage());
                                            dismissLoadingDialog();
                                            showShortToast(throwable.getMessage());

                                        }

                                    });
                        } else {
                            EventUtil.onEvent(LoginActivity.this,EventId.LOGIN_FAILED,"type",type,"msg",o.getMessage());
                            dismissLoadingDialog();
                            showShortToast(o.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        Log.d(TAG, "线程名称：" + Thread.currentThread().getName());
                        EventUtil.onEvent(LoginActivity.this,EventId.LOGIN_FAILED,"type",type,"msg",throwable.getMessage());
                        dismissLoadingDialog();
                        showShortToast(throwable.getMessage());
                    }


                });
    }

    @Override
    protected void onDestroy() {
        // Both subscriptions are disposed so that no callback touches this activity's dialogs or
        // starts activities after it is destroyed. Each check skips a null or already disposed
        // handle.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (infoDisposable != null && !infoDisposable.isDisposed()) {
            infoDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int contentLayoutId() {
        return R.layout.activity_login;
    }


    /**
     * Returns the checkbox state and shows a toast asking for consent when it is unchecked.
     * Callers return early on false.
     */
    public boolean checkPricy() {
        boolean checked = mRbProtocol.isChecked();
        if (!checked) {
            showShortToast("请先阅读并同意隐私政策");
        }
        return checked;
    }

    /**
     * Hides the loading dialog and picks the next screen based on the mobile field of the merged
     * user.
     */
    private void toNext(UserBean userBean) {
        dismissLoadingDialog();

        // A null or empty mobile routes to phone binding, with the UserBean passed as the "data"
        // extra and not yet stored globally. Otherwise the user is stored in MuMianApplication and
        // the main screen opens. For example, a WeChat login whose payload has no mobile goes to
        // OtherLoginBindPhoneActivity.
        if (TextUtils.isEmpty(userBean.getMobile())) {
            //跳转 手机号绑定
            Intent intent = new Intent(this, OtherLoginBindPhoneActivity.class);
            intent.putExtra("data", userBean);
            startActivity(intent);
        } else {
            MuMianApplication.setUserBean(userBean);
            startActivity(new Intent(this, MainActivity.class));

        }
    }


}
