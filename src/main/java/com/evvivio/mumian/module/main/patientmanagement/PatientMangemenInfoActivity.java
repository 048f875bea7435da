/*
 * Screen where the studio writes a reminder message (title "提醒完善信息") and sends it through
 * AppService.notice, limited to one successful send per day. initData resolves the studio id and
 * disables the send button if the stored "SentHint" timestamp falls on today. onClick rejects
 * blank text and calls sent. On success, sent records the current time under "SentHint", logs an
 * analytics event and finishes the activity, so the next visit that day finds the button disabled.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.Sp;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.dto.SentDto;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventUtil;

public class PatientMangemenInfoActivity extends AbsTitleActivity {
    @BindView(R.id.et_idea_desc)
    EditText mEtIdea;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.btn_ok)
    Button mBtnOk;

    private String studioId;

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_patient_info;
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("提醒完善信息");
    }

    @Override
    public void initData() {
        super.initData();
        UserBean userBean = MuMianApplication.getUserBean();
        // Reads the timestamp that sent() stores under the same "SentHint" key after a successful
        // send.
        Long lastSent = Sp.getLong(this, "SentHint");
        // getUserBean must return a user here. studioId stays null when the user has no studio.
        Studio studio = userBean.getStudio();
        if (studio != null) {
            studioId = studio.getId();
        }
        // Once a send succeeded today, the button stays disabled and shows "今日已发送" (sent today)
        // for the life of this screen.
        if (DateTimeUtil.isToday(lastSent)) {
            mBtnOk.setEnabled(false);
            mBtnOk.setText("今日已发送");
        }
    }

    @OnClick({R.id.btn_ok})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            // Text is trimmed first, so whitespace-only input counts as empty and is rejected with
            // a toast.
            String content = mEtIdea.getText().toString().trim();
            if (content.isEmpty()) {
                ToastUtil.toastLongMessage("请填写提醒信息");
                return;
            }
            sent(content);
        }
    }

    @Override
    public void initUI() {
        super.initUI();
        mEtIdea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the trimmed length. For example, "  hi " displays "2/150".
                // This listener only updates the label.
                mTvCount.setText(s.toString().trim().length() + "/150");
            }
        });
    }

    /**
     * studioId may be null if the user had no studio when initData ran.
     */
    public void sent(String content) {
        SentDto sentDto = new SentDto();
        sentDto.setContent(content);
        sentDto.setStudioId(studioId);
        RetrofitMgr.getInstance().create(AppService.class).notice(sentDto)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp info) {
                        if (info.isSuccess()) {
                            ToastUtil.toastLongMessage("发送成功");
                            EventUtil.onEvent(PatientMangemenInfoActivity.this, EventId.PATIENT_MANAGEMENT_FILL_INFO_S);
                            // The time is stored only after a successful send, so a failed or
                            // rejected attempt can be retried the same day.
                            Sp.putLong(PatientMangemenInfoActivity.this, "SentHint", System.currentTimeMillis());
                            finish();
                        } else {
                            showShortToast(info.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        showShortToast(throwable.getMessage());
                    }
                });
    }
}
