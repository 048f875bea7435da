/*
 * Screen that loads the studio's contacts, lets the user pick recipients and shares a message with
 * them. beforeOnCreate reads the message extra and the studio id and starts an IM login if none is
 * active. initBodyUI then wires the list, the sidebar title decoration and the adapter before
 * loading the contacts once. The loaded contacts are appended to itemList, which is the same list
 * the ShareMemberAdapter displays. The confirm button turns each selected contact into a ShareInfo
 * for startSend. The base class reports the results through shareSuccess or shareFail, and both
 * paths end in a result dialog.
 */
package com.evvivio.mumian.module.main.share;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ContactData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.UserContactData;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.utils.PinyinComparator;
import com.evvivio.mumian.common.widget.azlist.AZSideBarView;
import com.evvivio.mumian.common.widget.azlist.AZTitleDecoration;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.common.widget.dialog.TeamShareHintDialog;
import com.evvivio.mumian.module.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareMemberActivity extends ShareBaseActivity implements ShareMemberAdapter.OnSelectedListener {

    @BindView(R.id.layout_srf)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.sidebar)
    AZSideBarView mSidebar;
    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.layout_body)
    FrameLayout mLayoutBody;

    private ShareMemberAdapter mAdapter;
    private PinyinComparator pinyinComparator;
    private String mChatId;
    private String mStudioId;
    /**
     * True until the first successful load, so the full-page loading state is shown only for the
     * initial request.
     */
    private boolean isFirst = true;
    /**
     * This same instance is given to the adapter, so appending to it and calling
     * notifyDataSetChanged updates the list.
     */
    private List<ContactData> itemList = new ArrayList<>();
    @BindView(R.id.iv_all)
    ImageView mIvAll;

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        mMessage = getIntent().getStringExtra("message");
        Studio studio = MuMianApplication.getStudio();
        if(studio != null){
            mStudioId = studio.getId();
        }
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if(TextUtils.isEmpty(loginUser)){
            MuMianApplication.getProvider().autoLoginIM();
        }
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_share_member;
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("分享至");
        // Pull-to-refresh only posts the UPDATE_TEAM event and does not call
        // requestGetUserContact. finishRefresh is called only in that request's callbacks.
        mLayoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                EventBusUtil.sendEvent(false, "UPDATE_TEAM");
            }
        });
        mRlvList.setLayoutManager(new LinearLayoutManager(this));
        // The sidebar is passed to the title decoration so the section headers and the letter
        // index work together. The text padding is 16.
        AZTitleDecoration.TitleAttributes attributes = new AZTitleDecoration.TitleAttributes(this,
                mSidebar);
        attributes.setTextPadding(16);
        AZTitleDecoration azTitleDecoration = new AZTitleDecoration(attributes);
        mRlvList.addItemDecoration(azTitleDecoration);
        pinyinComparator = new PinyinComparator();
        mAdapter = new ShareMemberAdapter(this, itemList);
        mAdapter.setOnSelectedListener(this);
        mRlvList.setAdapter(mAdapter);
        requestGetUserContact();
    }

    /**
     * Loads the studio's contacts with mStudioId, which stays null if no studio was present in
     * beforeOnCreate. On success the three contact groups are tagged and merged. On a non-success
     * response or a failure, the refresh indicator is stopped and an error page is shown.
     */
    public void requestGetUserContact() {
        if(isFirst){
            pageLoading();
        }
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .getUserContact(mStudioId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<UserContactData>>() {
                    @Override
                    public void doSuccess(BaseResp<UserContactData> resp) {
                        if (resp.isSuccess()) {
                            isFirst = false;
                            UserContactData data = resp.getPayload();
                            // Each group is tagged with a user type and added in a fixed order:
                            // exclusive assistants, then studio members, then all patients. A null
                            // group is skipped.
                            List<ContactData> exclusiveAssistant = data.getUsers().getExclusiveAssistant();
                            List<ContactData> studioMember = data.getUsers().getStudioMember();
                            List<ContactData> allPatient = data.getUsers().getAllPatient();
                            List<ContactData> list = new ArrayList<>();
                            if (exclusiveAssistant != null) {
                                for (ContactData contactData : exclusiveAssistant) {
                                    contactData.setUserType("EXCLUSIVE");
                                }
                                list.addAll(exclusiveAssistant);
                            }
                            if (studioMember != null) {
                                for (ContactData contactData : studioMember) {
                                    contactData.setUserType("STUDIO");
                                }
                                list.addAll(studioMember);
                            }
                            if (allPatient != null) {
                                for (ContactData contactData : allPatient) {
                                    contactData.setUserType("ALL");
                                }
                                list.addAll(allPatient);
                            }
                            // The merged list goes through pinyinComparator.fillData and is
                            // appended to itemList, which is not cleared first.
                            itemList.addAll(pinyinComparator.fillData(list));
                            mAdapter.notifyDataSetChanged();
                            mLayoutRefresh.finishRefresh();
                            pageHide();
                        } else {
                            mLayoutRefresh.finishRefresh();
                            pageErr(resp.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable t) {
                        mLayoutRefresh.finishRefresh();
                        pageErr(t.getMessage());
                    }
                });
    }

    @OnClick({R.id.btn_ok, R.id.iv_all, R.id.tv_all})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                List<ContactData> sltList = mAdapter.getSltList();
                // With nothing selected, the confirm button does nothing and shows no message.
                if (sltList.size() == 0) {
                    return;
                }
                List<ShareInfo> list = new ArrayList<>();
                for (ContactData contactData : sltList) {
                    ShareInfo shareInfo = new ShareInfo();
                    // A contact with an empty IM account is shared by its IM group id and marked
                    // as a group. Otherwise its account is used and it is marked as a single
                    // recipient.
                    shareInfo.setIm(TextUtils.isEmpty(contactData.getImAccount()) ? contactData.getImGroupId() : contactData.getImAccount());
                    shareInfo.setGroup(TextUtils.isEmpty(contactData.getImAccount()));
                    shareInfo.setName(contactData.getName());
                    list.add(shareInfo);
                }
                startSend(list);
                break;
            case R.id.iv_all:
            // Both the select-all icon and its label call selectAll. onSeletedAll later updates
            // the two views to show the resulting state.
            case R.id.tv_all:
                mAdapter.selectAll();
                break;
        }
    }

    private void dialog(List<ShareFailInfo> success, List<ShareFailInfo> fail){
        // fail may be null, as it is when called from shareSuccess, so the failure name list is
        // built only when fail is present.
        StringBuffer failBuffer = new StringBuffer();
        if(fail != null){
            for (ShareFailInfo shareFailInfo : fail) {
                failBuffer.append(shareFailInfo.getName());
                failBuffer.append(",");
            }
            // Removes the trailing comma. For example, names A and B build "A,B," and become
            // "A,B".
            if(failBuffer.length() > 1){
                failBuffer.delete(failBuffer.length() - 1, failBuffer.length());
            }
        }

        StringBuffer str = new StringBuffer();
        // success is read without a null check, so both shareFail and shareSuccess must pass a
        // list.
        for (ShareFailInfo shareSuccessName : success) {
            str.append(shareSuccessName.getName());
            str.append(",");
        }
        if (str.length() > 1) {
            str.delete(str.length() - 1, str.length());
        }
        // When nothing was shared, a failure dialog lists the targets that could not be reached.
        // Its second button opens the help center.
        if (success.size() == 0) {
            new HintDialog(this)
                    .setDialogTitle("分享失败")
                    .isShowTitleIcon(true)
                    .setDialogMessage("无法分享至" + failBuffer.toString())
                    .setNegativeButton("我知道了", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("查看帮助", (dialog, which) -> {
                        dismissLoadingDialog();
                        EventUtil.onEvent(ShareMemberActivity.this, EventId.SETTING_HELP);
                        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                        config.setTitle("帮助中心");
                        config.setUrlString(UrlUtils.helpCenter());
                        UrlUtils.navigation(config);
                        dialog.dismiss();
                    })
                    .show();
        } else {
            // When at least one target succeeded, the success dialog is shown. Failures, if any,
            // add a help button beside the close button, and every close button also finishes the
            // activity.
            TeamShareHintDialog dialog = new TeamShareHintDialog(this);
            if(success != null && success.size() > 0){
                dialog.setDialogTitle("分享成功").setDialogMessage("已分享至：" + str.toString());
            }
            if(fail != null && fail.size() > 0){
                dialog.setDialogFail(failBuffer.toString() + "发送失败")
                    .setNegativeButton("前往查看", (dialog1, which) -> {
                        EventUtil.onEvent(ShareMemberActivity.this, EventId.SETTING_HELP);
                        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                        config.setTitle("帮助中心");
                        config.setUrlString(UrlUtils.helpCenter());
                        UrlUtils.navigation(config);
                        dialog1.dismiss();
                    })
                    .setPositiveButton("我知道了", (dialog12, which) -> {
                        dialog12.dismiss();
                        finish();
                    });
            }else{
                dialog.setPositiveButton("我知道了", (dialog12, which) -> {
                    dialog12.dismiss();
                    finish();
                });
            }
            dialog.show();
        }
    }

    @Override
    protected void shareFail(List<ShareFailInfo> success, List<ShareFailInfo> fail) {
        dialog(success, fail);
    }

    @Override
    protected void shareSuccess(List<ShareFailInfo> list) {
        dialog(list, null);
    }

    @Override
    public void onSeletedAll(boolean isSeleted) {
        if(isSeleted){
            mIvAll.setSelected(true);
            mTvAll.setText("反选");
        }else{
            mTvAll.setText("全选");
            mIvAll.setSelected(false);
        }
    }
}
