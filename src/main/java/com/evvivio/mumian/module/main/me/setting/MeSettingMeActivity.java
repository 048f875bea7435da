/*
 * Shows an about page with a version label and opens web pages or the app market from clickable
 * rows. initData fills mTvCode with "V" followed by AppUtil.packageName. For the two document
 * rows, onClick builds an H5NavigatorParams.Config with a title and URL and passes it to
 * UrlUtils.navigation, while tv_score_hint hands off to OpenAppMarketUtils.
 */
package com.evvivio.mumian.module.main.me.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.base.common.utils.AppUtil;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.utils.OpenAppMarketUtils;
import com.evvivio.mumian.module.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public class MeSettingMeActivity extends AbsTitleActivity {

    @BindView(R.id.tv_code)
    TextView mTvCode;

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("关于我们");
    }

    @Override
    public void initData() {
        super.initData();
        // The label is the literal "V" prefix plus whatever AppUtil.packageName returns for this
        // context.
        mTvCode.setText("V" + AppUtil.packageName(this));
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_me_as;
    }

    @OnClick({R.id.tv_hint_2, R.id.tv_hint_4, R.id.tv_attention_hint, R.id.tv_score_hint})
    public void onClick(View view) {
        // A fresh config is built on every click, so the title and URL never carry over from an
        // earlier row.
        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
        Map<String, Object> params = new HashMap<>();
        switch (view.getId()) {
            case R.id.tv_hint_2:
                // Each document row logs its own event, with type set to the settings page label,
                // before it navigates.
                EventUtil.onEvent(this, EventId.PRIVACY_POLICY, "type", "设置页");
                config.setTitle("法律声明与隐私政策");
                config.setUrlString(UrlUtils.privacyPolicy());
                UrlUtils.navigation(config);
                break;
            case R.id.tv_hint_4:
                EventUtil.onEvent(this, EventId.DR_REGISTRATION_AGREEMENT, "type", "设置页");
                config.setTitle("医生注册协议");
                config.setUrlString(UrlUtils.registrationAgreement());
                UrlUtils.navigation(config);
                break;
            case R.id.tv_score_hint:
                OpenAppMarketUtils.byIntentOpen(this);
                break;
        }
    }
}
