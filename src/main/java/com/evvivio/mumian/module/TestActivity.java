/*
 * A manual test screen. Button btn shows a toast and asks ShanyanMgr for phone info with an empty
 * callback. btn2 builds a UIConfig and opens LivenessMgr's flow with request code 11, whose result
 * onActivityResult parses, showing a toast for any code other than "0". btn1 and btn3 reach
 * onClick but do nothing, and btn4 has no click handling.
 */
package com.evvivio.mumian.module;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.shumai.liveness.utils.UIConfig;
import com.obvetor.other.LivenessMgr;
import com.obvetor.other.ShanyanMgr;
import com.obvetor.other.bean.LivenessData;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsActivity;
import com.evvivio.mumian.common.constant.ErrCodeConst;

public class TestActivity extends AbsActivity implements View.OnClickListener {
    @BindView(R.id.btn)
    Button mBtn;
    @BindView(R.id.btn1)
    Button mBtn1;
    @BindView(R.id.btn2)
    Button mBtn2;
    @BindView(R.id.btn3)
    Button mBtn3;
    @BindView(R.id.btn4)
    Button mBtn4;

    @Override
    public int contentLayoutId() {
        return R.layout.activity_test;
    }


    @OnClick({R.id.btn, R.id.btn2, R.id.btn1, R.id.btn3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                Toast.makeText(this, "与区号", Toast.LENGTH_SHORT).show();
                ShanyanMgr.getPhoneInfo(new GetPhoneInfoListener() {
                    @Override
                    public void getPhoneInfoStatus(int code, String message) {
                    }
                });
                break;
            case R.id.btn1:
                break;
            case R.id.btn2:
                // Colors are passed as six-digit hex strings without '#', and the text size as a
                // string; UIConfig decides how they are read.
                UIConfig uiConfig = new UIConfig();
                uiConfig.setNavTitle("人脸检测");
                uiConfig.setNavTitleColor("333333");
                uiConfig.setNavBgColor("FFFFFF");
                uiConfig.setNoticeTextSize("17");
                uiConfig.setNoticeTextColor("333333");
                uiConfig.setRoundBgColor("FFE8E6");
                uiConfig.setRoundProgressColor("FF6551");
                uiConfig.setBottomAreaBgColor("FFFFFF");
                // 11 is the request code that onActivityResult matches to parse this result.
                LivenessMgr.openLiveness(this,11,uiConfig);
                break;
            case R.id.btn3:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {
                LivenessData livenessData = LivenessMgr.parseLiveness(data);
                // "0" counts as success; any other code is turned into a message through
                // ErrCodeConst.
                if(!"0".equals(livenessData.getCode())){
                    Toast.makeText(this,ErrCodeConst.getLivenessMsgByCode(livenessData.getCode()),Toast.LENGTH_SHORT).show();
                }
                Log.d("TestActivity", "livenessData:" + livenessData);
            }
        } else {
            // Results for other request codes are only logged, and non-OK results for code 11 are
            // ignored.
            Log.d("TestActivity", "requestCode:" + requestCode + "__resultCode:" + resultCode);
        }

    }
}
