/*
 * Screen for removing a bound bank card. It takes the card id from the launching intent, asks for
 * the login password and sends the id with the encrypted password to the unbind endpoint. The
 * unbind button is enabled only while the password field has text, and a forgot-password link
 * opens the reset screen. On success it posts the same bank-card change event as the bind screen,
 * closes itself and refreshes the app provider; otherwise it shows the returned message.
 */
package com.evvivio.mumian.module.main.bankmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.ParamsUtils;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.widget.PwdEditText;
import com.evvivio.mumian.module.login.ForgetPasswordActivity;

public class UnbindBankCardActivity extends AbsTitleActivity {
    @BindView(R.id.et_password)
    PwdEditText mPwd;
    @BindView(R.id.tv_forget_password)
    TextView mTvForgetPwd;
    @BindView(R.id.btn_unbind)
    Button mBtnUnbind;
    /**
     * Taken from the "id" intent extra; it is null when the extra is absent and is passed to the
     * request unchanged.
     */
    String mId;

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        EventUtil.onEvent(getApplicationContext(), EventId.SETTING_BANK_CARD_UNBIND);
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_unbind_bankcard;
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("解除绑定银行卡");
        // Enablement is decided in onTextChanged: empty text disables the unbind button and any
        // text enables it.
        mPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    mBtnUnbind.setEnabled(false);
                } else {
                    mBtnUnbind.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }



    @OnClick({R.id.tv_forget_password, R.id.btn_unbind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_password:
                startActivity(new Intent(UnbindBankCardActivity.this, ForgetPasswordActivity.class));
                break;
            case R.id.btn_unbind:
                String pwd = mPwd.getText().toString();
                // A long toast blocks an empty password before any request is made.
                if (TextUtils.isEmpty(pwd)) {
                    showLongToast("请输入登录密码");
                    return;
                }
                // Only the output of ParamsUtils.encrypt is passed on; the plain password never
                // reaches unbindBank.
                unbindBank(ParamsUtils.encrypt(pwd));
                break;
        }
    }

    private void unbindBank(String pwd) {
        // The loading dialog is dismissed on both the success path and the failure path.
        showLoadingDialog();
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .unbindBankCard(mId, pwd)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp value) {
                        dismissLoadingDialog();
                        if (value.isSuccess()) {
                            // The event is posted before finish(), and the refresh and analytics
                            // calls still run after finish().
                            EventBusUtil.sendEvent("", "BANK_CARD_UNBIND_OR_BIND");
                            showShortToast(value.getMessage());
                            finish();
                            MuMianApplication.getProvider().refresh();
                            EventUtil.onEvent(getApplicationContext(), EventId.SETTING_BANK_CARD_UNBIND_S);
                        } else {
                            // On a server-side failure the screen stays open so the user can
                            // retry.
                            showShortToast(value.getMessage());
                            EventUtil.onEvent(getApplicationContext(), EventId.SETTING_BANK_CARD_UNBIND_F);
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        showShortToast(e.getMessage());
                        dismissLoadingDialog();
                    }
                });
    }
}
