/*
 * Shows the currently bound phone number through StringUtil.hidePhone, lets the user start the
 * change flow, and hands the latest number back to the caller. The number arrives as the mobile
 * extra. It is replaced when MeSettingVerifyPhoneActivity returns request 100 with result 1000. It
 * is returned with result code 1000 both from the back key and from iv_left_icon.
 */
package com.evvivio.mumian.module.main.me.setting;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.base.common.utils.StringUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;

public class MeSettingPhoneActivity extends AbsTitleActivity {
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    /**
     * Latest known number. initData seeds it, onActivityResult overwrites it, and both exit paths
     * return it.
     */
    private String mobile;

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("更换绑定手机号");
    }

    @OnClick({R.id.btn_ok, R.id.iv_left_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                Intent intent = new Intent(this, MeSettingVerifyPhoneActivity.class);
                intent.putExtra("mobile", mobile);
                // onActivityResult matches request code 100 to accept the new number.
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_left_icon:
                Intent intent1 = new Intent();
                intent1.putExtra("mobile", mobile);
                // Result code 1000 with the mobile extra is the same pair that
                // MeSettingUpdataPhoneActivity sets on success.
                setResult(1000, intent1);
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        mobile = getIntent().getStringExtra("mobile");
        mTvPhone.setText(StringUtil.hidePhone(mobile));
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_me_phone;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下的如果是BACK，把当前号码回传
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent i = new Intent();
            i.putExtra("mobile", mobile);
            setResult(1000, i);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code leaves the number and the label unchanged.
        if (requestCode == 100 && resultCode == 1000) {
            mobile = data.getStringExtra("mobile");
            mTvPhone.setText(StringUtil.hidePhone(mobile));
        }
    }

}
