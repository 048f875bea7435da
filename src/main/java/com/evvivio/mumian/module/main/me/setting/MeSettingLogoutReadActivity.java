/*
 * Shows an account-closure notice, holds the confirm button back with a five-second countdown,
 * then sends the user to the next closure step. initData reads the HasPassword extra and starts
 * the timer. onClick logs an event and picks the phone or password screen from that flag.
 */
package com.evvivio.mumian.module.main.me.setting;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.utils.EventUtil;

public class MeSettingLogoutReadActivity extends AbsTitleActivity {
    /**
     * Copied from the HasPassword intent extra, with 0 when the extra is absent; 0 sends the next
     * step to the phone screen, any other value to the password screen.
     */
    private int hasPassword;
    @BindView(R.id.btn_ok)
    Button mBtnOk;

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("注销账号");
    }

    @Override
    public void initData() {
        super.initData();
        hasPassword = getIntent().getIntExtra("HasPassword",0);
        // Ticks every 500 ms for 5000 ms, and the label shows whole seconds by integer division,
        // e.g. 4500 ms left gives 4. The button is enabled only in onFinish.
        new CountDownTimer(5000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBtnOk.setText("我已确认，下一步(" + millisUntilFinished / 1000 + "秒)");
            }

            @Override
            public void onFinish() {
                mBtnOk.setText("我已确认，下一步");
                mBtnOk.setEnabled(true);
            }
        }.start();
    }


    @Override
    public int bodyLayoutId() {
        return R.layout.activity_me_logout_read;
    }

    @OnClick({R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                EventUtil.onEvent(this, EventId.SETTING_CLOSE_ACCOUNT_NEXT);
                if (hasPassword == 0){
                    startActivity(new Intent(this,MeSettingLogoutPhoneActivity.class));
                }else {
                    startActivity(new Intent(this,MeSettingLogoutPasswordActivity.class));
                }
                break;
        }
    }
}
