/*
 * Checks the login password before the account is deleted. onClick rejects an empty entry and
 * sends the password through ParamsUtils.encrypt to checkPassword. When the server accepts it, the
 * screen opens MeSettingLogoutPhoneActivity and closes itself. The ButterKnife binding must have
 * filled mEtPassword before onClick runs.
 */
package com.evvivio.mumian.module.main.me.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.ParamsUtils;
import com.evvivio.mumian.common.http.RequestObservable;

/**
 * Account deletion for a user with a password: the login password is checked first, then the
 * phone step applies for the deletion.
 */
public class MeSettingLogoutPasswordActivity extends AbsTitleActivity {
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.btn_ok)
    Button mBtnOk;

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("注销账号");
    }

    @OnClick({R.id.btn_ok})
    public void onClick(View view) {
        // The password is not trimmed, so leading and trailing spaces are sent, and a spaces-only
        // entry passes the emptiness check.
        String password = mEtPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showLongToast("请输入登录密码");
            return;
        }
        // Both doSuccess and doFail dismiss this dialog, so any new exit path from the request has
        // to dismiss it as well.
        showLoadingDialog();
        RetrofitMgr.getInstance().create(AppService.class)
                .checkPassword(ParamsUtils.encrypt(password))
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp resp) {
                        dismissLoadingDialog();
                        // A refused password leaves the user on this screen with the server's
                        // message, so they can enter it again.
                        if (resp.isSuccess()) {
                            startActivity(new Intent(MeSettingLogoutPasswordActivity.this, MeSettingLogoutPhoneActivity.class));
                            // finish drops this step from the back stack, so pressing back on the
                            // phone step skips the password screen.
                            finish();
                        } else {
                            showLongToast(resp.getMessage());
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
        return R.layout.activity_me_logout_password;
    }
}
