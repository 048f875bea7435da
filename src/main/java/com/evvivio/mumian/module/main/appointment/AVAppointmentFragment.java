/*
 * Shows one paged, pull-to-refresh list of audio/video appointments for the current studio,
 * filtered by the status number it gets in its arguments. requestList fetches a page into
 * mItemList, and onRefresh and onLoadMore decide which page that is through mPageNum. Tapping an
 * item opens its order detail. Tapping a call action runs callAV, which fetches the call info, may
 * ask the user to confirm, and then opens a dialog whose callback checks permissions and starts an
 * audio or video call screen. An "AVCALL" event from elsewhere reloads the list from page 1.
 */
package com.evvivio.mumian.module.main.appointment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.liteav.login.UserModel;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsFragment;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.AVCallDialogData;
import com.evvivio.mumian.common.bean.AVCallModel;
import com.evvivio.mumian.common.bean.CallStudio;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.CallInfoData;
import com.evvivio.mumian.common.bean.http.CounselServiceAppointmentData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.widget.dialog.AVCallDialog;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.common.widget.dialog.PremissionDialog;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;
import com.evvivio.mumian.common.widget.recylerview.decoration.GridSpacingItemDecoration;
import com.evvivio.mumian.module.main.message.chat.call.audio.AudioCallActivity;
import com.evvivio.mumian.module.main.message.chat.call.video.VideoCallActivity;
import com.evvivio.mumian.module.main.ordermanagement.OrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class AVAppointmentFragment extends AbsFragment implements OnRefreshLoadMoreListener, AVAppointmentListAdapter.OnAVAppointmentListener, ClickAdapter.OnItemClickedListener {
    @BindView(R.id.layout_body)
    FrameLayout mLayoutBody;
    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;
    @BindView(R.id.layout_srl)
    SmartRefreshLayout mLayoutSrl;
    private String mStudioName;
    private String mStudioId;
    private String mStudioIconUrl;
    private AVAppointmentListAdapter mAvAppointmentListAdapter;
    /**
     * The adapter shares this list, so it is changed in place and never replaced, followed by
     * notifyDataSetChanged.
     */
    List<CounselServiceAppointmentData.DataBean> mItemList = new ArrayList<>();
    /**
     * The status sent to the server: 1, 2 or 3 from the host activity, or 0 if the arguments hold
     * no "tabNo".
     */
    int tabNo;
    /**
     * The next page to fetch, starting at 1. onRefresh resets it and each successful load sets it
     * to the requested page plus one.
     */
    int mPageNum = 1;
    int mPageSize = 10;
    /**
     * Stays true until the first successful load, so the full-page loading state appears only
     * before any data has been shown.
     */
    boolean mIsFirst = true;
    private RxPermissions rxPermissions;

    @Override
    public int contentLayoutId() {
        return R.layout.fragment_av_appointment;
    }

    @Override
    public void beforeInit(Bundle savedInstanceState) {
        super.beforeInit(savedInstanceState);
        // The arguments must be set before this runs. The host activity's adapter sets them in
        // getItem.
        Bundle bundle = getArguments();
        Studio studio = MuMianApplication.getStudio();
        // Without a current studio the three studio fields stay null, and null is then passed as
        // the studio id in list requests and call data.
        if (studio != null) {
            mStudioId = studio.getId();
            mStudioName = studio.getName();
            mStudioIconUrl = studio.getIconUrl();
        }
        tabNo = bundle.getInt("tabNo", 0);
        // Registered here and unregistered in onDestroy, so onEventAVCALL is called only while the
        // fragment exists.
        EventBusUtil.register(this);
    }

    @Override
    public void initUI(View rootView) {
        super.initUI(rootView);
        mRlvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRlvList.addItemDecoration(new GridSpacingItemDecoration(1, ScreenUtil.dp2px(getContext(), 15), true));
        mAvAppointmentListAdapter = new AVAppointmentListAdapter(getContext(), mItemList);
        mAvAppointmentListAdapter.setOnItemClickedListener(this);
        mAvAppointmentListAdapter.setOnAVAppointmentListener(this);
        mRlvList.setAdapter(mAvAppointmentListAdapter);
        mLayoutSrl.setOnRefreshLoadMoreListener(this);
        // The retry button of the error page restarts from page 1, just as a pull-down refresh
        // does.
        setPageLayoutContentView(mLayoutBody, new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {
                onRefresh(null);
            }
        });
        rxPermissions = new RxPermissions(this);
        setEmptyImage(R.drawable.img_default_300_telvideo);
        // The first load uses mPageNum, which is still 1 here.
        requestList(mStudioId, tabNo, mPageNum, mPageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the page after the last one that loaded successfully. After a failure mPageNum
        // has not moved, so the same page is asked for again.
        requestList(mStudioId, tabNo, mPageNum, mPageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes requestList clear the old items when the response arrives, and not
        // as soon as the request starts.
        mPageNum = 1;
        requestList(mStudioId, tabNo, mPageNum, mPageSize);
    }

    @Override
    public void callAV(CounselServiceAppointmentData.DataBean dataBean, int type) {
        EventUtil.onEvent("reservation_call_launch");
        String id = dataBean.getId();
        // The loading dialog is dismissed on both paths below, after a success or a failure.
        showLoadingDialog();
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .callList(id)
                .compose(NetScheduler.<BaseResp<CallInfoData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<CallInfoData>>() {
                    @Override
                    public void doSuccess(BaseResp<CallInfoData> data) {
                        if (data.isSuccess()) {
                            CallInfoData callInfoData = data.getPayload();
                            // isTimeTalk == 0: the appointment time has not been reached yet
                            boolean isEarly = callInfoData.getIsTimeTalk() == 0;
                            // Early calls need confirmation: "Cancel" only closes the hint, and
                            // "OK" goes on to the same call dialog that an on-time call opens at
                            // once.
                            if (isEarly) {
                                new HintDialog(getContext())
                                        .setDialogTitle("提示")
                                        .setDialogMessage("尚未到预约时间点，确定要发起通话吗？")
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
                                                avDialog(callInfoData, dataBean);
                                            }
                                        })
                                        .show();
                            } else {
                                avDialog(callInfoData, dataBean);
                            }
                        } else {
                            showLongToast(data.getMessage());
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void doFail(Throwable e) {
                        showLongToast(e.getMessage());
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Merges the list item's details with the appointment time from the fetched call info, and
     * shows the dialog whose callback starts the call.
     */
    private void avDialog(CallInfoData callInfoData, CounselServiceAppointmentData.DataBean dataBean) {
        AVCallDialog avCallDialog = new AVCallDialog(getContext());
        AVCallDialogData avCallDialogData = new AVCallDialogData();
        avCallDialogData.setAge(dataBean.getAge());
        avCallDialogData.setAppointTime(callInfoData.getAppointTime());
        avCallDialogData.setAvatar(dataBean.getAvatar());
        avCallDialogData.setCallDuration(dataBean.getCallDuration());
        avCallDialogData.setConsultingFee(dataBean.getConsultingFee());
        avCallDialogData.setGender(dataBean.getGender());
        avCallDialogData.setOrderId(dataBean.getOrderId());
        avCallDialogData.setStatus(dataBean.getStatus());
        avCallDialogData.setType(dataBean.getType());
        avCallDialogData.setUserId(dataBean.getUserId());
        avCallDialogData.setUserName(dataBean.getUserName());
        avCallDialog.setData(avCallDialogData);
        avCallDialog.setOnDaoListener(new AVCallDialog.OnDaoListener() {
            @Override
            public void onAVCall(int type, AVCallModel loginUser, List<AVCallModel> others) {
                List<UserModel> userList = new ArrayList<>();
                avCallDialog.dismiss();
                UserModel userModel = new UserModel();
                userModel.userId = loginUser.userId;
                userModel.userName = loginUser.userName;
                userModel.userAvatar = loginUser.userAvatar;
                // The login user is always first in userList, followed by the others in their
                // given order.
                userList.add(userModel);
                for (AVCallModel other : others) {
                    UserModel u = new UserModel();
                    u.userId = other.userId;
                    u.userName = other.userName;
                    u.userAvatar = other.userAvatar;
                    userList.add(u);
                }
                CallStudio callStudio = new CallStudio();
                callStudio.studioId = mStudioId;
                callStudio.iconUrl = mStudioIconUrl;
                callStudio.studioName = mStudioName;
                callStudio.callDuration = callInfoData.getCallDuration();
                callStudio.realityCallDuration = callInfoData.getRealityCallDuration();
                callStudio.appointTime = callInfoData.getAppointTime();
                // The patient account and the single key person are both the first user's id.
                callStudio.patientImAccount = userModel.userId;

                List<String> personList = new ArrayList<>();
                personList.add(userModel.userId);
                callStudio.keyPerson = personList;
                // Serialised with fastjson and passed as a string to the call screen.
                String callStudioJson = JSON.toJSONString(callStudio);
                if (type == 1) {
                    // requestEach emits one result for the single RECORD_AUDIO permission.
                    rxPermissions.requestEach("android.permission.RECORD_AUDIO").subscribe(permission -> {
                        if (permission.granted) {
                            // `permission.name` is granted !
                            AudioCallActivity.startCallSomePeople(getContext(), callInfoData.getRoomId(), userList, callInfoData.getImGroupId(), 1, callStudioJson);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                        } else {
                            // Denied permission with ask never again
                            new PremissionDialog(getContext()).show(permission.name);
                        }
                    });
                } else if (type == 2) {
                    // requestEachCombined emits one merged result that is granted only if both
                    // permissions are granted. Its name is a comma-joined list, such as
                    // "android.permission.RECORD_AUDIO, android.permission.CAMERA", so it is split
                    // and trimmed below to show one dialog per permission.
                    rxPermissions.requestEachCombined("android.permission.RECORD_AUDIO", "android.permission.CAMERA").subscribe(permission -> {
                        if (permission.granted) {
                            // `permission.name` is granted !
                            VideoCallActivity.startCallSomePeople(getContext(), callInfoData.getRoomId(), userList, callInfoData.getImGroupId(), 1, callStudioJson);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                        } else {
                            // Denied permission with ask never again
                            String[] permissions = permission.name.split(",");
                            if (permissions != null) {
                                for (String per : permissions) {
                                    // Skips empty pieces from the split, for example one that a
                                    // trailing comma leaves.
                                    if (!TextUtils.isEmpty(per)) {
                                        new PremissionDialog(getContext()).show(per.trim());
                                    }
                                }
                            }
                        }
                    });
                }

            }
        });
        avCallDialog.show();
    }

    /**
     * 刷新tab数据
     */
    @Subscriber(tag = "AVCALL")
    public void onEventAVCALL(boolean data) {
        //请求咨询数据
        onRefresh(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    private void requestList(String studioId, int tabNo, int pageNum, int pageSize) {
        // Only the first load shows the page-level loading state. Later refreshes rely on the
        // refresh header or footer.
        if (mIsFirst) {
            pageLoading();
        }
        // A first-page load of status 1 also asks the host activity to refresh the pending-call
        // count. If the fragment sits in any other activity this step does nothing.
        if (tabNo == 1 && pageNum==1){
            FragmentActivity activity = getActivity();
            if (activity instanceof AVAppointmentActivity){
                ((AVAppointmentActivity) activity).requestCount();
            }
        }

        RetrofitMgr.getInstance()
                .create(AppService.class)
                .counselServiceApponitment(studioId, tabNo, pageNum, pageSize)
                .compose(NetScheduler.<BaseResp<CounselServiceAppointmentData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<CounselServiceAppointmentData>>() {
                    @Override
                    public void doSuccess(BaseResp<CounselServiceAppointmentData> data) {
                        if (data.isSuccess()) {
                            mIsFirst = false;
                            CounselServiceAppointmentData appointmentData = data.getPayload();
                            List<CounselServiceAppointmentData.DataBean> dataBeans = appointmentData.getData();
                            int pages = appointmentData.getPages();
                            int pn = appointmentData.getPageNum();
                            // Page 1 replaces the list and later pages append to it. A null data
                            // list adds nothing, but the page still counts as loaded.
                            if (pageNum == 1) {
                                mItemList.clear();
                            }
                            if (dataBeans != null) {
                                mItemList.addAll(dataBeans);
                            }
                            // The page after the requested one is next, even when the payload holds
                            // no items.
                            mPageNum = pageNum + 1;

                            mLayoutSrl.closeHeaderOrFooter();
                            //做加载更多判断
                            if (pn >= pages) {
                                mLayoutSrl.setEnableLoadMore(false);
                            } else {
                                mLayoutSrl.setEnableLoadMore(true);
                            }
                            // The empty page is checked against the whole accumulated list, not
                            // just this response, so an empty later page keeps the earlier items
                            // in view.
                            if (mItemList.size() == 0) {
                                pageEmpty("您暂时没有付费咨询相关的记录哦");
                            } else {
                                pageHide();
                            }
                        } else {
                            // On an unsuccessful response mItemList and mPageNum are left as they
                            // were, and only the error page and the end of refreshing change.
                            pageErr(data.getMessage());
                            mLayoutSrl.closeHeaderOrFooter();
                        }
                        mAvAppointmentListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void doFail(Throwable e) {
                        pageErr(e.getMessage());
                        mLayoutSrl.closeHeaderOrFooter();
                    }
                });

    }

    @Override
    public void onItemClicked(View view, int pos) {
        // pos indexes mItemList, the same list the adapter shows.
        CounselServiceAppointmentData.DataBean dataBean = mItemList.get(pos);
        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
        intent.putExtra("id", dataBean.getOrderId());
        // The order detail screen gets the item's order id and a fixed order type of 1.
        intent.putExtra("orderType",1);
        startActivity(intent);
    }
}
