/*
 * Test screen that lets a tester type a page address and open it, or jump to TestActivity.
 * initBodyUI fills the path box from the Sp key "tempH5", falling back to the bundled asset page
 * test.html. Tapping btn saves the typed path back under that key before passing it to
 * UrlUtils.navigation with a fixed title, so the last entry reappears on the next visit.
 */
package com.evvivio.mumian.common.h5;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.base.common.utils.Sp;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.module.TestActivity;
import com.evvivio.mumian.module.UrlUtils;

public class H5TestActivity extends AbsTitleActivity implements View.OnClickListener {

    private Button mBtn;
    private EditText mEtPath;
    @BindView(R.id.btn_jump_test)
    Button mBtnTest;

    @Override
    public void initBodyUI() {
        mEtPath = findViewById(R.id.et_path);
        mBtn = findViewById(R.id.btn);
        mBtn.setOnClickListener(this);

        getApplicationContext().getExternalCacheDir();
        String defaultUrl = "file:///android_asset/test.html";
        String tempH5 = Sp.getString(this, "tempH5",defaultUrl);
        mEtPath.setText(tempH5);
    }

    @Override
    @OnClick({R.id.btn_jump_test})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                String path = mEtPath.getText().toString();
                Sp.putString(this, "tempH5", path);
                H5NavigatorParams.Config  config = new H5NavigatorParams.Config();
                config.setTitle("出征安排");
                config.setUrlString(path);
                UrlUtils.navigation(config);
                break;
            case R.id.btn_jump_test:
                Intent intent = new Intent(this, TestActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_h5_test;
    }
}
