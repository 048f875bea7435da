/*
 * Shows the text passed in the content intent extra under a fixed title and copies it to the
 * clipboard when the text is tapped.
 */
package com.evvivio.mumian.module.main.qrcode;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.base.common.utils.ClipboardUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;

public class QrCodeContentShowActivity extends AbsTitleActivity {


    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    private String mExtraContent;

    /**
     * Reads the extra here so that mExtraContent is set before initBodyUI puts it into the view.
     * It is null when the extra is absent.
     */
    @Override
    public void beforeInBodyUI() {
        super.beforeInBodyUI();
        mExtraContent = getIntent().getStringExtra("content");
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("二维码内容");
        mTvContent.setText(mExtraContent);
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_qrcode_content;
    }

    /**
     * Tapping the content copies the whole text with a null label and confirms with a toast.
     */
    @OnClick({R.id.tv_content, R.id.tv_hint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_content:
                ClipboardUtil.copy(this, null, mExtraContent);
                showShortToast(("复制成功"));
                break;
        }
    }
}
