/*
 * An activity screen for entering identity details before a withdrawal. ButterKnife fills its
 * annotated fields from the body layout. One onClick method receives clicks from the two identity
 * image views and the commit button.
 */
package com.evvivio.mumian.module.main.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.common.widget.KeyValueView;

/**
 * @desc ： 提交实名认证资料
 */
public class WithdrawIdentifyCommitActivity extends AbsTitleActivity {
    @BindView(R.id.iv_identify_positive)
    ImageView mIvIdentifyPositive;
    @BindView(R.id.iv_identify_negative)
    ImageView mIvIdentifyNegative;
    @BindView(R.id.tv_real_name)
    KeyValueView mTvRealName;
    @BindView(R.id.tv_identify)
    KeyValueView mTvIdentify;
    @BindView(R.id.tv_phone)
    KeyValueView mTvPhone;
    @BindView(R.id.iv_warn)
    ImageView mIvWarn;
    @BindView(R.id.tv_warn)
    TextView mTvWarn;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;

    @Override
    public int bodyLayoutId() {
        // Supplies the layout that holds every id bound in this class.
        return R.layout.activity_withdraw_identify_commit;
    }


    @OnClick({
            R.id.iv_identify_positive,
            R.id.iv_identify_negative,
            R.id.btn_commit,
    })
    public void onClick(View view) {
        // Dispatches on the clicked view's id, since all three click sources share this one
        // method.
        switch (view.getId()) {
            case R.id.iv_identify_positive:
            case R.id.iv_identify_negative:
            case R.id.btn_commit:

            default:
                break;
        }
    }
}
