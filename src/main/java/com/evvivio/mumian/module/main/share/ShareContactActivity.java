/*
 * Lets the user pick members from the current studio's groups and shares the intent's message to
 * each selected member's IM group. The group list is fetched from AppService and flattened into
 * parallel header and child lists that ShareExpandableAdapter reads; then all groups are expanded.
 * The adapter reports selection changes through OnSelectedListener, which switches the OK button
 * and the select-all label. Confirming turns the selection map into targets with no repeated im id
 * and hands them to the inherited one-at-a-time send loop. The overridden shareFail and
 * shareSuccess then show the result.
 */
package com.evvivio.mumian.module.main.share;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.imsdk.v2.V2TIMManager;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.StudioGroupData;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.widget.AnimatedExpandableListView;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.common.widget.dialog.TeamShareHintDialog;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.module.UrlUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as both the group-click handler of the list view and the selection listener of its own
 * adapter.
 */
public class ShareContactActivity extends ShareBaseActivity
        implements ExpandableListView.OnGroupClickListener, ShareExpandableAdapter.OnSelectedListener {

    @BindView(R.id.elv_group)
    AnimatedExpandableListView mGroupListView;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.iv_all)
    ImageView mIvAll;
    @BindView(R.id.btn_ok)
    Button mBtnOk;

    @BindView(R.id.layout_content)
    FrameLayout mLayoutContent;

    /**
     * Studio id taken from the application. It stays null when there is no studio, and then no
     * group list is requested.
     */
    private String mStudioId;
    /**
     * These private fields hide the inherited fields of the same names. startSend, send and
     * sendComplete keep using the base class's cursor and lists, not these.
     */
    private int index;
    private String TAG = "Share";

    private List<StudioGroupData.UsersBean> sendList = new ArrayList<>();
    private List<StudioGroupData.UsersBean> failList = new ArrayList<>();
    private ShareExpandableAdapter mAdapter;
    private String mMessage;


    /**
     * Parallel lists: entry i of mGroupInfoList is the header for the users in entry i of
     * mItemList. The adapter receives both by reference, so appending here and then calling
     * notifyDataSetChanged updates the view.
     */
    private List<ShareGroupInfo> mGroupInfoList = new ArrayList<>();
    private List<List<StudioGroupData.UsersBean>> mItemList = new ArrayList<>();

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        mMessage = getIntent().getStringExtra("message");
        // With no studio, mStudioId stays null.
        Studio studio = MuMianApplication.getStudio();
        if (studio!=null){
            mStudioId = studio.getId();
        }
        // TextUtils.isEmpty covers both null and empty, so auto-login starts whenever the IM SDK
        // reports no logged-in user.
        if (TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser())){
            MuMianApplication.getProvider().autoLoginIM();
        }
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("分享至");
        // The adapter must exist before the list view and the retry hook use it.
        mAdapter = new ShareExpandableAdapter(this, mItemList,mGroupInfoList);
        mAdapter.setOnSelectedListener(this);
        mGroupListView.setAdapter(mAdapter);
        mGroupListView.setGroupIndicator(null);
        mGroupListView.setOnGroupClickListener(this);
        // OK stays disabled until onSelectChange finds at least one selected user.
        mBtnOk.setEnabled(false);
        // Retry on the error page repeats the group request.
        setPageLayoutContentView(mLayoutContent, new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {
                requestStudioGroupList();
            }
        });
        if (mStudioId!=null){
            requestStudioGroupList();
        }
    }

    private void requestStudioGroupList() {
        pageLoading();
        RetrofitMgr.getInstance().create(AppService.class)
                .getStudioGroup(mStudioId)
                .compose(NetScheduler.<BaseResp<StudioGroupData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<StudioGroupData>>() {
                    @Override
                    public void doSuccess(BaseResp<StudioGroupData> respData) {
                        // A reply with isSuccess false shows the error page with the server's
                        // message; a network failure shows the throwable's message in doFail.
                        if (respData.isSuccess()){
                            StudioGroupData data = respData.getPayload();
                            List<StudioGroupData.GroupBean> defaultList = data.getDefaultGroup();
                            List<StudioGroupData.GroupBean> customList = data.getCustomGroup();
                            int totalSize = 0;
                            if (defaultList!=null){
                                for (StudioGroupData.GroupBean groupBean : defaultList) {
                                    String groupName =  groupBean.getGroupName();
                                    // A default group with a null id falls back to its name, so
                                    // name "A" with no id gets id "A". Custom groups below keep
                                    // their id as given, even when it is null.
                                    String groupId =  groupBean.getGroupId()==null?groupName:groupBean.getGroupId();
                                    int groupSize = groupBean.getTotal();
                                    List<StudioGroupData.UsersBean> users = groupBean.getUsers();
                                    // A null user list becomes an empty one, so both lists gain
                                    // one entry per group and their indexes stay aligned.
                                    if (users==null){
                                        users = new ArrayList<>();
                                    }
                                    ShareGroupInfo groupInfo = new ShareGroupInfo();
                                    groupInfo.setGroupName(groupName);
                                    groupInfo.setGroupSize(groupSize);
                                    groupInfo.setGroupId(groupId);
                                    // Sums each group's reported total rather than the size of its
                                    // user list: default totals 3 and 5 plus a custom total of 2
                                    // give 10, which is passed to the adapter.
                                    totalSize+=groupSize;
                                    mGroupInfoList.add(groupInfo);
                                    mItemList.add(users);
                                }
                            }
                            if (customList!=null){
                                for (StudioGroupData.GroupBean groupBean : customList) {
                                    String groupName =  groupBean.getGroupName();
                                    int groupSize = groupBean.getTotal();
                                    List<StudioGroupData.UsersBean> users = groupBean.getUsers();
                                    if (users==null){
                                        users = new ArrayList<>();
                                    }
                                    ShareGroupInfo groupInfo = new ShareGroupInfo();
                                    groupInfo.setGroupName(groupName);
                                    groupInfo.setGroupSize(groupSize);
                                    totalSize+=groupSize;
                                    groupInfo.setGroupId(groupBean.getGroupId());
                                    mGroupInfoList.add(groupInfo);
                                    mItemList.add(users);
                                }
                            }

                            mAdapter.setTotalSize(totalSize);
                            mAdapter.notifyDataSetChanged();
                            expandAllGroup();
                            pageHide();
                        }else{
                            pageErr(respData.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable t) {
                        pageErr(t.getMessage());
                    }
                });
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true consumes the click, so only the animated toggle here runs and the list
        // view's own expand or collapse does not.
        if (parent.isGroupExpanded(groupPosition)) {
            mGroupListView.collapseGroupWithAnimation(groupPosition);
        } else {
            mGroupListView.expandGroupWithAnimation(groupPosition);
        }
        return true;
    }

    /**
     * Expands each group the adapter currently has, without animation.
     */
    public void expandAllGroup() {
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mGroupListView.expandGroup(i);
        }
    }


    @OnClick({R.id.iv_all, R.id.tv_all, R.id.btn_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_all:
            case R.id.tv_all:
                // Both select-all views share one handler; what a second click does is left to the
                // adapter.
                mAdapter.allClicked();
                break;
            case R.id.btn_ok:
                // Asks for confirmation first; only the positive button starts sending.
                new HintDialog(ShareContactActivity.this)
                        .setDialogTitle("提示")
                        .setDialogMessage("确认分享给所选联系人？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                moreSend();
                            }
                        })
                        .show();


                break;
        }
    }

    private void moreSend() {
        showLoadingDialog();
        // The work happens inside subscribe, on the main thread: the adapter's selection at that
        // moment is turned into targets and startSend begins. The emitter never emits, so the
        // consumer receives nothing.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
                        Map<String, List<StudioGroupData.UsersBean>> sltMap = mAdapter.getSltMap();
                        List<ShareInfo> list = mapToList(sltMap);
                        startSend(list);
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {


                    }
                });
    }


    @Override
    public void onSelectAll(boolean all) {
        // When all are selected, the icon shows as selected and the label switches to the invert
        // text; otherwise it shows the select-all text.
        if (all) {
            mIvAll.setSelected(true);
            mTvAll.setText("反选");
        } else{
            mTvAll.setText("全选");
            mIvAll.setSelected(false);
        }
    }

    @Override
    public void onSelectChange(Map<String, List<StudioGroupData.UsersBean>> sltMap) {
        // Enabled as soon as any group's list is non-empty: {g1: [], g2: [u]} enables it; all
        // lists empty or null disables it.
        boolean isBtnEnable = false;
        for (String s:sltMap.keySet()){
            List<StudioGroupData.UsersBean> usersBeans = sltMap.get(s);
            if (usersBeans!=null && usersBeans.size()>0){
                isBtnEnable = true;
                break;
            }
        }

        if (isBtnEnable){
            mBtnOk.setEnabled(true);
        }else {
            mBtnOk.setEnabled(false);
        }
    }

    // Flattens the selection into share targets, skipping duplicate IM group ids
    public List<ShareInfo> mapToList(Map<String, List<StudioGroupData.UsersBean>> sltMap){
        // imIdList holds the ids already taken, so a user selected under two groups with the same
        // imGroupId yields one target. Order follows the map's key iteration, then list order.
        // Every target is marked as a group, so send addresses imGroupId as a group.
        List<ShareInfo> list = new ArrayList<>();
        List<String> imIdList = new ArrayList<>();
        for (String s:sltMap.keySet()){
            List<StudioGroupData.UsersBean> usersBeans = sltMap.get(s);
            if (usersBeans!=null){
                for (StudioGroupData.UsersBean usersBean : usersBeans) {
                    if (imIdList.contains(usersBean.getImGroupId())){ continue;}
                    imIdList.add(usersBean.getImGroupId());
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setName(usersBean.getName());
                    shareInfo.setGroup(true);
                    shareInfo.setIm(usersBean.getImGroupId());
                    list.add(shareInfo);
                }
            }
        }
        return list;
    }

    /**
     * Joins names with "," and removes the trailing comma. failList may be null when it comes from
     * shareSuccess.
     */
    private void dialog(List<ShareFailInfo> successList, List<ShareFailInfo> failList){
        StringBuffer failSb = new StringBuffer();
        if (failList!=null) {
            for (ShareFailInfo failInfo : failList) {
                failSb.append(failInfo.getName());
                failSb.append(",");
            }
            if (failSb.length() > 1) {
                failSb.delete(failSb.length() - 1, failSb.length());
            }
        }
        StringBuffer successSb = new StringBuffer();
        for (ShareFailInfo shareFailInfo : successList) {
            successSb.append(shareFailInfo.getName());
            successSb.append(",");
        }
        if (successSb.length() > 1) {
            successSb.delete(successSb.length() - 1, successSb.length());
        }

        // No successes: a failure dialog lists the failed names. Neither button closes the screen,
        // so the user can pick again. The help button also dismisses the loading dialog and opens
        // the help centre page through UrlUtils.
        if (successList.size()==0){
            new HintDialog(ShareContactActivity.this)
                    .setDialogTitle("分享失败")
                    .isShowTitleIcon(true)
                    .setDialogMessage("无法分享至"+failSb.toString())
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("查看帮助", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dismissLoadingDialog();
                            EventUtil.onEvent(ShareContactActivity.this, EventId.SETTING_HELP);
                            H5NavigatorParams.Config c = new H5NavigatorParams.Config();
                            c.setTitle("帮助中心");
                            c.setUrlString(UrlUtils.helpCenter());
                            UrlUtils.navigation(c);

                            dialog.dismiss();
                        }
                    })
                    .show();
        }else{
            // At least one success: TeamShareHintDialog lists the successes. A failure line and a
            // help button are added only when failures exist, and the positive button closes the
            // activity.
            TeamShareHintDialog dialog = new TeamShareHintDialog(ShareContactActivity.this);

            if (successList!= null && successList.size()>0){
                dialog.setDialogTitle("分享成功")
                        .setDialogMessage("已分享至："+successSb.toString());
            }

            if (failList!= null && failList.size()>0){
                dialog.setDialogFail(failSb.toString()+"发送失败")
                        .setNegativeButton("前往查看", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                EventUtil.onEvent(ShareContactActivity.this, EventId.SETTING_HELP);
                                H5NavigatorParams.Config c = new H5NavigatorParams.Config();
                                c.setTitle("帮助中心");
                                c.setUrlString(UrlUtils.helpCenter());
                                UrlUtils.navigation(c);
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();

                            }
                        });
            }else {
                dialog.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();

                    }
                });
            }

            dialog.show();
        }
    }
    
    
    /**
     * Replaces the base dialog, so partial and total failures both go through dialog, with the
     * branch chosen by whether successList is empty.
     */
    @Override
    protected void shareFail(List<ShareFailInfo> successList, List<ShareFailInfo> failList) {
        dialog(successList,failList);
    }

    /**
     * Replaces the base toast and result: no setResult is called here, and the activity closes
     * only when the dialog's positive button is pressed.
     */
    @Override
    protected void shareSuccess(List<ShareFailInfo> successList) {
        dialog(successList,null);
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_share_contact;
    }


}
