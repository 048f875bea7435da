/*
 * Holds the state of one chat conversation and runs its server calls, reading the conversation id,
 * title, group flag, studio and voice-user ids from the fragment's arguments and refreshing them
 * through requestUpdate. Clinic visit times are fetched into a SurgeryData message. Sending them
 * is gated by studioVisitReqStatus, so a send that comes before the data is ready waits for the
 * fetch and then retries. Voice-chat transfer either opens a member picker, when the logged-in
 * user holds the voice chat, or files an application whose end time drives a DownTimer; this class
 * is that timer's listener. Results go back to the fragment through its toast, loading dialog and
 * transfer-view methods.
 */
package com.evvivio.mumian.module.main.message.chat;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.downtime.DownTimer;
import com.obvetor.base.common.downtime.DownTimerListener;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.ToastUtils;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.ResultItem;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.ApplyTransferData;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.CallRoomInfoData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.StudioVisitData;
import com.evvivio.mumian.common.bean.im.CustomIMMsg;
import com.evvivio.mumian.common.bean.im.SurgeryData;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.module.main.message.TransferStudioMemberListActivity;

import java.util.ArrayList;
import java.util.List;

public class ChatListPresenter implements DownTimerListener {
    /**
     * 0 means the visit times are not ready for sending and 1 means the fetched dates may be sent.
     * The fetch callback sets 1 only when a send is waiting, and a failed fetch resets it to 0. A
     * value of 2 makes sendStudioVisitMsg skip the refetch.
     */
    public int studioVisitReqStatus = 0;
    /**
     * Set when a send was requested before the data was ready, so the next successful fetch sends
     * at once. Cleared after the message is sent.
     */
    public boolean isWaitRequest = false;
    private String TAG = "ChatListPresenter";
    private DownTimer downTimer = new DownTimer();
    ChatListFragment fragment;
    private String mRoomId;
    private String mName;
    private String mVoiceUserId;
    private String mChatUserId;
    private String mProcessId;
    private boolean mIsGroup;
    private String mStudioId;
    private int mType;
    private int mStatus;
    /**
     * Read once in the constructor from the application's user. It is compared with mVoiceUserId
     * to decide whether this user holds the voice chat.
     */
    private final String loginUserId;
    private final int userType;
    /**
     * Latest fetched visit dates, sent as the payload of the SURGERY custom message. Null until
     * the first successful fetch.
     */
    private SurgeryData studioVisitMsgJson;
    private int mReqStudioType;
    private int mStudioType;
    private String mMobile;
    /**
     * Stays -2 until requestUpdate runs, which sets it to 0 when the bundle has no role.
     */
    private int mRole = -2;
    private int mIsExpires;

    /**
     * Registers itself as the timer's listener and reads the arguments before firing the two
     * requests, because both requests use mStudioId and mRoomId. The fragment's arguments must be
     * non-null.
     */
    public ChatListPresenter(ChatListFragment fragment) {
        downTimer.setListener(this);
        this.fragment = fragment;
        loginUserId = MuMianApplication.getUserBean().getUserId();

        Studio currentStudio = MuMianApplication.getStudio();
        if (currentStudio != null) {
            mStudioType = currentStudio.getType();
        }
        userType = MuMianApplication.getUserBean().getType();
        Bundle bundle = fragment.getArguments();
        mRoomId = bundle.getString("chatId");
        mName = bundle.getString("title");
        mIsGroup = bundle.getBoolean("isGroup");
        // Without a studioId argument, falls back to the application's current studio id when the
        // user has a studio, and otherwise to null.
        mStudioId = bundle.getString("studioId", MuMianApplication.getUserBean() != null && MuMianApplication.getUserBean().getStudio() != null ? MuMianApplication.getStudio().getId() : null);
        mType = bundle.getInt("type", 0);
        mStatus = bundle.getInt("status", 0);
        mVoiceUserId = bundle.getString("voiceUserId");
        mChatUserId = bundle.getString("patientId");
        mProcessId = bundle.getString("processId");
        mReqStudioType = bundle.getInt("studioType");

        getLateStudioVisits();
        getCallRoomInfo();
    }

    /**
     * chatId, title, isGroup, studioId, type, status and voiceUserId keep their old values when
     * the key is absent, while the other keys are replaced by null or 0. For example, a bundle
     * without role moves mRole from -2 to 0, and one without isExpires passes 0 to orderExpires in
     * updateUI.
     */
    public void requestUpdate(Bundle bundle) {
        this.mRoomId = bundle.getString("chatId", this.mRoomId);
        this.mName = bundle.getString("title", this.mName);
        this.mIsGroup = bundle.getBoolean("isGroup", this.mIsGroup);
        this.mStudioId = bundle.getString("studioId", this.mStudioId);
        this.mType = bundle.getInt("type", this.mType);
        this.mStatus = bundle.getInt("status", this.mStatus);
        this.mVoiceUserId = bundle.getString("voiceUserId", this.mVoiceUserId);
        this.mChatUserId = bundle.getString("patientId");
        this.mProcessId = bundle.getString("processId");
        this.mReqStudioType = bundle.getInt("studioType");
        this.mMobile = bundle.getString("mobile");
        this.mRole = bundle.getInt("role");
        this.mIsExpires = bundle.getInt("isExpires");
        updateUI();
    }

    public String getProcessId() {
        return mProcessId;
    }

    /**
     * With the data ready (status 1), an empty date list only shows a hint and a non-empty one
     * asks for confirmation first.
     */
    public void sendStudioVisit() {
        if (studioVisitReqStatus == 1 && (studioVisitMsgJson == null || studioVisitMsgJson.getDates().size() == 0)) {
            fragment.showShortToast("请前往首页设置出诊安排时间");
            return;
        }
        if (studioVisitReqStatus == 1 && studioVisitMsgJson != null && studioVisitMsgJson.getDates().size() > 0)
            new HintDialog(fragment.getContext()).setDialogTitle("提示").setDialogMessage("确定发送门诊时间").setNegativeButton("取消", (dialog, which) -> {
                dialog.dismiss();
            }).setPositiveButton("确定", (dialog, which) -> {
                sendStudioVisitMsg();
                dialog.dismiss();
            }).show();
        else {
            // Not ready yet: shows the loading dialog, and sendStudioVisitMsg starts a fetch whose
            // success closes that dialog and calls back here with status 1. For example, after
            // construction the first fetch stored the dates but left status 0, so the first tap
            // refetches, sets status 1 and then shows the confirmation.
            fragment.showLoadingDialog();
            sendStudioVisitMsg();
        }
    }

    public ChatInfo getChatInfo() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setChatName(mName);
        chatInfo.setType(mIsGroup ? ChatInfo.TYPE_GROUP : ChatInfo.TYPE_C2C);
        chatInfo.setId(mRoomId);
        return chatInfo;
    }

    public void transfer() {
        // The holder of the voice chat picks a new member in TransferStudioMemberListActivity, and
        // the result comes back to the fragment under request code 1000. Anyone else files a
        // transfer application for this room.
        if (loginUserId.equals(mVoiceUserId)) {
            EventUtil.onEvent(fragment.getContext(), EventId.CHAT_TRANSFER);
            Intent intent = new Intent(fragment.getContext(), TransferStudioMemberListActivity.class);
            intent.putExtra("isShowSelf", false);
            intent.putExtra("roomId", mRoomId);
            intent.putExtra("tip", "暂无可转接的工作室成员哦～");
            fragment.startActivityForResult(intent, 1000);
        }
        else {
            EventUtil.onEvent(fragment.getContext(), EventId.CHAT_APPLY);
            requestImApplyTransfer(this.mRoomId);
        }
    }

    public void setVoiceUserId(String mVoiceUserId) {
        this.mVoiceUserId = mVoiceUserId;
    }

    public String getStudioId() {
        return mStudioId;
    }

    public void transfer(ResultItem resultItem) {
        String userId = resultItem.getId();
        resultItem.getName();
        // Passes the picked member's id to the private transfer request for the current room.
        transfer(this.mRoomId, userId);
    }

    public void applyDialog(boolean b, String applyId) {
        // b set to true agrees to the application with this id, and false rejects it.
        imReplyApplyTransfer(b, applyId);
    }

    private void sendStudioVisitMsg() {
        // Not ready: marks the send as waiting and refetches, unless the status is 2. The fetch's
        // success handler then calls sendStudioVisit again.
        if (studioVisitReqStatus != 1) {
            isWaitRequest = true;
            if (studioVisitReqStatus != 2) getLateStudioVisits();
            return;
        }
        // Nothing is sent when the ready state holds no dates.
        if (studioVisitMsgJson == null || studioVisitMsgJson.getDates().size() == 0)
            return;
        CustomIMMsg customIMMsg = new CustomIMMsg();
        customIMMsg.setData(studioVisitMsgJson);
        customIMMsg.setType("SURGERY");
        // The message body is the JSON of a CustomIMMsg with type SURGERY and the visit dates as
        // its data.
        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(JSON.toJSONString(customIMMsg));
        fragment.sendMessage(messageInfo);
        isWaitRequest = false;
    }

    /**
     * 获取最近的提醒开放集合
     */
    protected void getLateStudioVisits() {
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .getStudioVisitsRemind(mStudioId)
                .compose(NetScheduler.<BaseResp<StudioVisitData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<StudioVisitData>>() {
                    @Override
                    public void doSuccess(BaseResp<StudioVisitData> data) {
                        // The loading dialog is closed first, because sendStudioVisit may have
                        // opened it before this fetch.
                        fragment.dismissLoadingDialog();
                        if (data.isSuccess()) {
                            List<StudioVisitData.DataBean> baseDataList = data.getPayload().getData();
                            SurgeryData surgeryData = new SurgeryData();
                            List<SurgeryData.Date> mlist = new ArrayList<>();
                            // Copies each visit's day of week, date, begin time and end time into
                            // a SurgeryData.Date, keeping the server's order.
                            for (StudioVisitData.DataBean dataBean : baseDataList) {
                                String dayOfWeek = dataBean.getDayOfWeek();
                                String date = dataBean.getVisitsTime();
                                String beginTime = dataBean.getBeginTime();
                                String endTime = dataBean.getEndTime();
                                SurgeryData.Date mDate = new SurgeryData.Date();
                                mDate.setDate(date);
                                mDate.setDayOfWeek(dayOfWeek);
                                mDate.setBeginTime(beginTime);
                                mDate.setEndTime(endTime);
                                mlist.add(mDate);
                            }
                            surgeryData.setDates(mlist);
                            ChatListPresenter.this.studioVisitMsgJson = surgeryData;
                            // Only a waiting send raises the status to 1 and resumes
                            // sendStudioVisit. A fetch that nobody waits for just stores the dates
                            // and leaves the status at 0.
                            if (ChatListPresenter.this.studioVisitReqStatus == 0 && isWaitRequest) {
                                ChatListPresenter.this.studioVisitReqStatus = 1;
                                sendStudioVisit();
                            }

                        } else {
                            ChatListPresenter.this.studioVisitReqStatus = 0;
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        fragment.dismissLoadingDialog();
                        // Reset to 0 so the next send starts a new fetch.
                        ChatListPresenter.this.studioVisitReqStatus = 0;
                        fragment.showShortToast(e.getMessage());
                    }
                });
    }

    private void transfer(String roomId, String userId) {
        fragment.showLoadingDialog();
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .transfer(roomId, userId)
                .compose(NetScheduler.<BaseResp>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp data) {
                        fragment.dismissLoadingDialog();
                        if (data.isSuccess()) {
                            // Records the new holder locally, so updateUI shows the non-holder
                            // view after its one-second delay.
                            mVoiceUserId = userId;
                            updateUI();
                        } else {
                            fragment.showShortToast(data.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        fragment.dismissLoadingDialog();
                        fragment.showShortToast(e.getMessage());
                    }
                });
    }

    private void requestImApplyTransfer(String roomId) {
        fragment.showLoadingDialog();
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .imApplyTransfer(roomId)
                .compose(NetScheduler.<BaseResp<ApplyTransferData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<ApplyTransferData>>() {
                    @Override
                    public void doSuccess(BaseResp<ApplyTransferData> data) {
                        fragment.dismissLoadingDialog();
                        if (data.isSuccess()) {
                            ApplyTransferData payload = data.getPayload();
                            if (payload != null) {
                                // Milliseconds left until the application's end time. A positive
                                // value starts the countdown, and any other value stops a running
                                // one.
                                long l = MMDataUtil.timeLeftLongTime(payload.getEndDateTime());
                                if (l > 0) {
                                    startTimer(l);
                                } else {
                                    stopTimer();
                                }
                            }
                            // Users of type 1 get no confirmation toast.
                            if (fragment.mLoginUserType != 1) {
                                fragment.showShortToast("已经发送申请~");
                            }
                        } else {
                            fragment.showShortToast(data.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        fragment.dismissLoadingDialog();
                        fragment.showShortToast(e.getMessage());
                    }
                });
    }

    private void stopTimer() {
        Log.d(TAG, "stopTimer() called");
        downTimer.stopDown();
    }

    public int getRole() {
        return mRole;
    }

    private void startTimer(long timeLeftLongTime) {
        Log.d(TAG, "startTimer() called with: timeLeftLongTime = [" + timeLeftLongTime + "]");
        // Stops any running countdown first, so two never run at once. The voice-chat holder, or a
        // null login id, only refreshes the view.
        stopTimer();
        if (loginUserId == null || loginUserId.equals(mVoiceUserId)) {
            updateUI();
        } else {
            downTimer.startDown(timeLeftLongTime);
        }
    }

    private void imReplyApplyTransfer(boolean b, String applyId) {
        fragment.showLoadingDialog();
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .imReplyApplyTransfer(b ? "agree" : "reject", applyId)
                .compose(NetScheduler.<BaseResp>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp data) {
                        fragment.dismissLoadingDialog();
                        // An agreed or failed reply shows the server's message, and only a
                        // successful reject shows the fixed text.
                        if (b || !data.isSuccess()) {
                            //同意或请求未成功
                            ToastUtils.showShortMsg(fragment.getContext(), data.getMessage());
                        } else {
                            ToastUtils.showShortMsg(fragment.getContext(), "您已拒绝该申请~");
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        fragment.dismissLoadingDialog();
                        ToastUtil.toastShortMessage(e.getMessage());
                    }
                });
    }

    /**
     * 查询会诊中的群聊房间
     */
    public void getCallRoomInfo() {
        // Asks the server about a call in progress in this room and passes the payload to
        // fragment.callingRoom. Nothing is shown on failure.
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .getCallRoomInfo(mRoomId)
                .compose(NetScheduler.<BaseResp<CallRoomInfoData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<CallRoomInfoData>>() {
                    @Override
                    public void doSuccess(BaseResp<CallRoomInfoData> data) {
                        if (data.isSuccess()) {
                            CallRoomInfoData payload = data.getPayload();
                            fragment.callingRoom(payload);
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                    }
                });
    }

    protected void updateUI() {
        // Only type 1 chats outside studio type 4 refresh the transfer views, one second later, on
        // the Looper of the calling thread. The holder also stops the countdown and gets
        // transferView(true).
        if (this.mType == 1 && mStudioType != 4) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fragment.transferFloatView();
                    if (!loginUserId.equals(mVoiceUserId)) {
                        fragment.transferView(false);
                    } else {
                        stopTimer();
                        fragment.transferView(true);
                    }
                }
            }, 1000);
        }
        // Runs for every chat type, without the delay.
        fragment.orderExpires(mIsExpires);
    }

    public void transferResult(String dataId, String extendMessage) {
        // A rejected application and a completed transfer both stop the countdown and refresh the
        // view. Other ids are ignored.
        if ("VOICE_TRANSFER_REJECT_APPLY".equals(dataId)) {
            //提示转接被拒绝了
            stopTimer();
            updateUI();
        } else if ("VOICE_TRANSFER".equals(dataId)) {
            stopTimer();
            updateUI();
        }
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public String getChatUserId() {
        return mChatUserId;
    }

    public String getRoomId() {
        return mRoomId;
    }

    public boolean isIsGroup() {
        return mIsGroup;
    }

    public String getName() {
        // Group chats return the stored title. One-to-one chats return the logged-in user's name
        // when it is set, and otherwise fall back to the title.
        if (isIsGroup()) {
            return mName;
        } else {
            UserBean bean = MuMianApplication.getUserBean();
            if (bean != null) {
                String name = bean.getName();
                if (name != null) {
                    return name;
                }
            }
            return mName;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.d(TAG, "onTick() called with: millisUntilFinished = [" + millisUntilFinished + "]");
        // Forwards each countdown tick to the fragment.
        fragment.onTansferTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        // When the application's time runs out, the view is refreshed through updateUI.
        updateUI();
    }

    public int getUserType() {
        return userType;
    }

    public int getStudioType() {
        return mStudioType;
    }

    public String getMobile() {
        return mMobile;
    }
}
