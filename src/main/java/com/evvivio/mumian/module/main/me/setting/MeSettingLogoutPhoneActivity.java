/*
 * Handles the last step of account deletion. initData reads the user's phone number and shows it
 * masked. The send-code tap asks for an SMS code, and the OK tap submits the typed code to the
 * cancellation request. Both requests share mobile and mSmsRandom, so the random number sent with
 * the code request goes out again with the cancellation. When the server accepts,
 * MuMianApplication.relogin runs.
 */
package com.evvivio.mumian.module.main.me.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.StringUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.SendCodeView;

/**
 * Account deletion, last step: an SMS code sent to the bound phone applies for the deletion; once
 * the server takes it the user is logged out.
 */
public class MeSettingLogoutPhoneActivity extends AbsTitleActivity {
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.scv_code)
    SendCodeView mScvCode;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.btn_ok)
    Button mBtnOk;

    /**
     * This is null when no UserBean is stored, and it is then passed as null to hidePhone and to
     * both requests.
     */
    private String mobile;
    /**
     * Each send-code tap replaces this value, so the cancellation always carries the random number
     * of the latest code request. It stays at the int default of 0 if the user never tapped send.
     */
    private int mSmsRandom;

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("注销账号");
    }

    @Override
    public void initData() {
        super.initData();
        UserBean userBean = MuMianApplication.getUserBean();
        mobile = userBean == null ? null : userBean.getMobile();
        mTvPhone.setText(StringUtil.hidePhone(mobile));
    }

    @OnClick({R.id.scv_code, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scv_code:
                // The view goes into its loading state at once, before the request returns. It
                // leaves that state only through err or timedown.
                mScvCode.loading();
                mSmsRandom = MMDataUtil.getRandom();
                RetrofitMgr.getInstance().create(AppService.class)
                        .sms(mobile, "SMSCODE", mSmsRandom)
                        .compose(NetScheduler.switchSchedulers())
                        .subscribe(new RequestObservable<BaseResp>() {
                            @Override
                            public void doSuccess(BaseResp resp) {
                                // When the server refuses to send, the message is shown and the
                                // view changes to a retry label, so the user can tap again.
                                if (!resp.isSuccess()) {
                                    showLongToast(resp.getMessage());
                                    mScvCode.err("点击重试");
                                    return;
                                }
                                // 60000 ms gives a 60-second countdown before another code can be
                                // asked for.
                                mScvCode.timedown(60000L);
                            }

                            @Override
                            public void doFail(Throwable e) {
                                // A network failure shows no toast and only sets the retry label.
                                mScvCode.err("点击重试");
                            }
                        });
                break;
            case R.id.btn_ok:
                // The code is trimmed, unlike the password on the previous step.
                String code = mEtCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showLongToast("请输入验证码");
                    return;
                }
                requestCancellation(code);
                break;
            default:
                break;
        }
    }

    private void requestCancellation(String code) {
        showLoadingDialog();
        RetrofitMgr.getInstance().create(AppService.class)
                .cancellation(mobile, code, mSmsRandom)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp resp) {
                        dismissLoadingDialog();
                        // The server's message is shown whether or not the deletion was accepted.
                        showLongToast(resp.getMessage());
                        if (resp.isSuccess()) {
                            // relogin receives the application context rather than this activity.
                            MuMianApplication.relogin(getApplicationContext());
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        dismissLoadingDialog();
                        showLongToast(e.getMessage());
                    }
                });
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_me_logout_phone;
    }
}
