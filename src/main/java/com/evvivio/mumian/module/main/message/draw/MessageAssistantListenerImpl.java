/*
 * Handles the actions a user takes on assistant and system message cards. Each action does one of
 * three things: it opens an in-app web page through UrlUtils.navigation, it starts an activity for
 * an order, chat or call, or it sends a reply request to AppService over Retrofit. Most requests
 * follow one pattern. They show the shared loadingDialog, switch schedulers, and subscribe a
 * RequestObservable whose doSuccess and doFail dismiss the dialog, toast the server message and
 * report to the caller's DaoListener. Contacting a patient is a chain of calls:
 * checkRelationAndContact, then serviceContactTA, then optionally patientJoinedStudio, then the
 * four-argument contact, which opens the group chat only after the server accepts.
 */
package com.evvivio.mumian.module.main.message.draw;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.TIMManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.ToastUtils;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.obvetor.other.UMengMgr;
import com.evvivio.mumian.app.CheckUtil;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.AVCallDialogData;
import com.evvivio.mumian.common.bean.AVCallModel;
import com.evvivio.mumian.common.bean.CallStudio;
import com.evvivio.mumian.common.bean.PushMsg;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.CallInfoData;
import com.evvivio.mumian.common.bean.http.ConfirmOrderTaskData;
import com.evvivio.mumian.common.bean.http.DaoPlatformServiceOrderTaskData;
import com.evvivio.mumian.common.bean.http.IsExistResp;
import com.evvivio.mumian.common.bean.http.JoinStudioData;
import com.evvivio.mumian.common.bean.http.PatientInfoData;
import com.evvivio.mumian.common.bean.http.ScheduleResp;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.UserInfo;
import com.evvivio.mumian.common.bean.http.dto.ReplyDto;
import com.evvivio.mumian.common.bean.im.AVConsultData;
import com.evvivio.mumian.common.bean.im.PatientLeaveData;
import com.evvivio.mumian.common.bean.im.ServiceOrderTaskData;
import com.evvivio.mumian.common.bean.im.StudioIntationData;
import com.evvivio.mumian.common.bean.im.SystemPushData;
import com.evvivio.mumian.common.bean.im.TeamIntationData;
import com.evvivio.mumian.common.bean.im.TeamInviteData;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.dialog.AVCallDialog;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.common.widget.dialog.LoadingDialog;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.main.appointment.AVAppointmentActivity;
import com.evvivio.mumian.module.main.me.StudioListActivity;
import com.evvivio.mumian.module.main.message.chat.ChatActivity;
import com.evvivio.mumian.module.main.message.chat.call.audio.AudioCallActivity;
import com.evvivio.mumian.module.main.message.chat.call.video.VideoCallActivity;
import com.evvivio.mumian.module.main.message.chat.team.TeamChatActivity2;
import com.evvivio.mumian.module.main.ordermanagement.OrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Path;

/**
 * Every activity start, dialog, toast and clipboard call goes through the single Context given to
 * the constructor. Dialogs such as HintDialog and AVCallDialog are built on it, so it has to be a
 * Context that can show windows and start activities.
 */
public class MessageAssistantListenerImpl implements MessageAssistantListener {

    private Context context;
    /**
     * Used only by the debug log in doctorReceivedInvitation.
     */
    String TAG = MessageAssistantListenerImpl.class.getSimpleName();
    /**
     * One dialog instance shared by every request in this class. Overlapping requests therefore
     * share one show/dismiss state: whichever request finishes first hides it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Snapshot of the current studio's id, taken once in the constructor. It stays null when no
     * studio was selected, and in that case the studio-switch checks below let the action through.
     * It is not refreshed afterwards; toTeamChat and createSchedule read the current studio again
     * instead of using it.
     */
    private String mStudioId;

    /**
     * Captures the current studio id and builds the loading dialog up front, so every later
     * request can show it without a null check.
     */
    public MessageAssistantListenerImpl(Context context) {
        this.context = context;
        Studio currentStudio = MuMianApplication.getStudio();
        if (null != currentStudio) {
            mStudioId = currentStudio.getId();
        }
        loadingDialog = new LoadingDialog(context);
    }

    @Override
    public void doctorReceivedInvitation(String msgId, boolean agree, StudioIntationData studioIntationData, DaoListener daoListener) {
        Log.d(TAG, "doctorReceivedInvitation() called with: agree = [" + agree + "], studioIntationData = [" + studioIntationData + "]");
        if (TextUtils.isEmpty(studioIntationData.getStudioId())) {
            com.tencent.qcloud.tim.uikit.utils.ToastUtil.toastShortMessage("工作室id为空，无法操作~");
            return;
        }
        acceptStudioInvite(msgId, agree, studioIntationData.getMsgId(), daoListener);
    }


    //实名认证
    @Override
    public void realNameAuth() {
        // Delegates the real-name check and any navigation it needs to CheckUtil with this
        // context.
        CheckUtil.certified(context);
    }

    //工作室列表
    @Override
    public void studioList() {
        // Opens the studio list screen with no extras.
        Intent intent = new Intent(context, StudioListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void memberApplyJoinStudio(View view, String msgId, boolean agree, StudioIntationData studioIntationData, DaoListener daoListener) {
        if (null != studioIntationData) {
            replyApp(msgId, agree, studioIntationData.getMsgId(), daoListener);
        }
    }

    //专属工作室申请
    @Override
    public void studioApply() {
        // Delegates the studio application flow to CheckUtil.
        CheckUtil.joinStudio(context);
    }

    //查看工作室设置
    @Override
    public void lookStudioInfo(StudioIntationData studioIntationData) {
        // Does nothing for null data. Otherwise it opens the settings page for the studio named in
        // the message, not necessarily the current studio.
        if (null != studioIntationData) {
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("工作室设置");
            config.setUrlString(UrlUtils.studioSetting(studioIntationData.getStudioId(), false));
            config.setNavBarHidden(0);
            config.setFitWindow(true);
            UrlUtils.navigation(config);
        }

    }

    @Override
    public void pushImgClicked(SystemPushData systemPushData) {
        String url = systemPushData.getUrl();
        if (null != url && (url.startsWith("http:") || url.startsWith("https:"))) {
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setUrlString(systemPushData.getUrl());
            UrlUtils.navigation(config);
        }
    }

    //月度账单提醒
    @Override
    public void monthlyBillReminder() {
        // Opens the income and expense page with a fixed title. It takes no arguments, so the page
        // is not tied to a particular bill.
        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
        config.setTitle("收支明细");
        config.setUrlString(UrlUtils.paymentDetail());
        UrlUtils.navigation(config);
    }

    //查看订单
    @Override
    public void checkOrder(int orderType, String orderId, String otherStudioId, String studioNickname) {
        // OrderDetailActivity reads the extras "id", "orderType" and "otherStudioId". orderType is
        // passed through unchanged from the message.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("orderType", orderType);
        intent.putExtra("otherStudioId", otherStudioId);
        context.startActivity(intent);
    }

    //复制订单号
    @Override
    public void copyOrderNo(String orderNo) {
        // A null order number returns silently. An empty string still reaches the clipboard and
        // shows the success toast.
        if (orderNo == null) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the order number as plain text so it can be pasted anywhere. The success toast
        // follows only after setPrimaryClip returns.
        ClipData mClipData = ClipData.newPlainText("Label", orderNo);
        cmb.setPrimaryClip(mClipData);
        ToastUtils.showLongMsg(context, "复制成功");
    }

    /**
     * 发起整个群聊
     */
    @Override
    public void contact(String imGroupId, String studioId) {
        // Opens the group chat directly by IM group id, with no server call. This differs from the
        // four-argument contact, which first asks the server and only then opens the chat.
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("chatId", imGroupId);
        intent.putExtra("isGroup", true);
        context.startActivity(intent);
    }

    /*
     * 联系患者/成员，需先处于对应的工作室
     * */
    @Override
    public void serviceContact(PushMsg pushMsg, String studioId, String studioName, int status, String msgId, String appointmentId,
                               String patientName, String patientUserId, String imGroupId, DaoListener daoListener) {
        // Blocks contact only when a studio was captured and it differs from the message's studio.
        // For example, mStudioId "A" with studioId "B" shows a toast asking to switch to
        // studioName, or to a generic label when the name is empty. When mStudioId is null the
        // check is skipped.
        if (null != mStudioId && !mStudioId.equals(studioId)) {
            com.tencent.qcloud.tim.uikit.utils.ToastUtil.toastShortMessage(String.format("请切换至%s", TextUtils.isEmpty(studioName) ? "其他工作室" : studioName));
            return;
        }
        // The relation lookup decides whether the patient must first be added to the studio before
        // the chat opens.
        checkRelationAndContact(studioId, patientUserId, patientName, imGroupId, appointmentId, msgId, daoListener);
    }

    /**
     * Receives the relation status from checkRelationAndContact, which left the loading dialog
     * showing. Status 0 or 2 leads to a confirmation before adding the patient. Any other value,
     * for example 1, goes straight to contact.
     */
    private void serviceContactTA(String studioId, int status, String msgId, String appointmentId,
                                  String patientName, String patientUserId, String imGroupId, DaoListener daoListener) {
        if (status == 0 || 2 == status) {
            // The lookup's loading dialog is hidden here so it does not sit behind the
            // confirmation dialog.
            loadingDialog.dismiss();

            new HintDialog(context)
                    .setDialogTitle("确认加入工作室")
                    .setDialogMessage("“" + patientName + "”还不是您的工作室成员，是否确认将他加入工作室吗？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling ends the flow. No request is sent and daoListener is not
                            // called.
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Adds the patient on the server first. patientJoinedStudio then
                            // continues into contact with the group id the server returns.
                            patientJoinedStudio(studioId, patientUserId, imGroupId, appointmentId, msgId, daoListener);
                        }
                    }).show();
        } else {
            // The patient already has a usable relation, so the chat request is sent right away.
            // The loading dialog stays up until contact dismisses it.
            contact(imGroupId, appointmentId, msgId, daoListener);
        }
    }

    //日程提醒
    @Override
    public void schedule_remind(String scheduleId) {
        // An empty or null schedule id opens the schedule list page instead of a detail page.
        if (TextUtils.isEmpty(scheduleId)) { //无日程id，打开日程列表
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("日程提醒");
            config.setFitWindow(true);
            config.setNavBarHidden(0);
            config.setUrlString(UrlUtils.schedule(null, false));
            UrlUtils.navigation(config);
        } else {//有日程id，先确认日程仍存在再打开详情
            // The dialog is shown here because getScheduleEx does not manage it itself. Both
            // callbacks below dismiss it.
            loadingDialog.show();
            getScheduleEx(scheduleId, new RequestObservable<BaseResp<ScheduleResp>>() {
                @Override
                public void doSuccess(BaseResp<ScheduleResp> baseResp) {
                    // A response that is not successful only dismisses the dialog, with no toast.
                    // A successful response with a null payload means the schedule no longer
                    // exists.
                    if (baseResp.isSuccess()) {
                        ScheduleResp payload = baseResp.getPayload();
                        if (null != payload) {
                            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                            config.setTitle("日程提醒");
                            config.setCtrlFinish(true);
                            // The detail page is opened by the schedule id from the message, once
                            // the server has confirmed the schedule still exists.
                            config.setUrlString(UrlUtils.scheduleDetail(scheduleId));
                            UrlUtils.navigation(config);
                        } else {
                            ToastUtil.toastShortMessage("该日程提醒已不存在~");
                        }
                    }
                    loadingDialog.dismiss();
                }

                @Override
                public void doFail(Throwable throwable) {
                    // The network error's message is shown as is, and no page is opened.
                    ToastUtil.toastShortMessage(throwable.getMessage());
                    loadingDialog.dismiss();
                }
            });
        }
    }

    //工作室接受组队命令
    @Override
    public void studioJoinTeam(View view, String msgId, boolean isAgree, TeamIntationData teamIntationData, DaoListener daoListener) {
        // Unpacks the invite's studio, inviter and team ids for the studio-side reply. The view
        // argument is not used.
        replyStudioJoinTeamInvite(isAgree, teamIntationData.getInviteeStudioId(), teamIntationData.getInviterStudioId(), teamIntationData.getInviterId(),
                msgId, teamIntationData.getTeamId(), daoListener);
    }

    //助理接受组队命令
    @Override
    public void assistantJoinTeam(View view, String msgId, boolean isAgree, TeamIntationData teamIntationData, DaoListener daoListener) {
        // Same fields as studioJoinTeam, sent to the assistant-side reply endpoint.
        replyAssistantJoinTeamInvite(isAgree, teamIntationData.getInviteeStudioId(), teamIntationData.getInviterStudioId(), teamIntationData.getInviterId(),
                msgId, teamIntationData.getTeamId(), daoListener);
    }

    //发起团队群聊
    @Override
    public void toTeamChat(TeamInviteData teamInviteData) {
        // Reads the current studio again rather than using the constructor snapshot. The local
        // mStudioId shadows the field, so a studio switch made after construction is honoured
        // here.
        Studio currentStudio = MuMianApplication.getStudio();
        String mStudioId = null;
        if (null != currentStudio) {
            mStudioId = currentStudio.getId();
        }
        String teamGroupId = teamInviteData.getTeamGroupId();
        String studioId = teamInviteData.getStudioId();
        String studioNickname = teamInviteData.getStudioNickname();
        // The team chat opens only when a current studio exists and it matches the studio in the
        // invite. A null current studio always falls through to the switch-studio toast.
        if (null != mStudioId && mStudioId.equals(studioId)) {
            String user = TIMManager.getInstance().getLoginUser();
            // An empty IM login user means the membership check cannot be made, so the user is
            // asked to switch studio and nothing is requested.
            if (TextUtils.isEmpty(user)) {
                com.pellator.netlib.callback.util.ToastUtils.showLongMsg(context, String.format("请切换到%s再进行操作~", TextUtils.isEmpty(studioNickname) ? "" : studioNickname));
                return;
            }
            // Asks the server whether this IM user is still in the team group before opening the
            // chat. There is no loading dialog on this path.
            isExistInGrouop(teamGroupId, user, new RequestObservable<BaseResp<IsExistResp>>() {
                @Override
                public void doSuccess(BaseResp<IsExistResp> respBaseResp) {
                    if (respBaseResp.isSuccess()) {
                        // The outer isSuccess means the request succeeded. The payload's isSuccess
                        // is the membership answer: true opens TeamChatActivity2 as a group chat,
                        // false shows a toast.
                        if (respBaseResp.getPayload().isSuccess()) {
                            Intent intent = new Intent(context, TeamChatActivity2.class);
                            intent.putExtra("chatId", teamGroupId);
                            intent.putExtra("isGroup", true);
                            context.startActivity(intent);
                        } else {
                            com.pellator.netlib.callback.util.ToastUtils.showLongMsg(context, String.format("您已不在当前群聊~，无法加入聊天", TextUtils.isEmpty(studioNickname) ? "" : studioNickname));
                        }
                    } else {
                        ToastUtil.toastShortMessage(respBaseResp.getMessage());
                    }
                }

                @Override
                public void doFail(Throwable throwable) {
                    ToastUtil.toastShortMessage(throwable.getMessage());
                }
            });
        } else {
            com.pellator.netlib.callback.util.ToastUtils.showLongMsg(context, String.format("请切换到%s再进行操作~", TextUtils.isEmpty(studioNickname) ? "" : studioNickname));
        }
    }

    //创建团队
    @Override
    public void createTeam() {
        // Records the analytics event before navigating, so the event is logged even if the page
        // fails to load.
        EventUtil.onEvent(context, "contacts_create_team");
        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
        config.setTitle("创建医生团队");
        config.setUrlString(UrlUtils.creatTeam(1));
        UrlUtils.navigation(config);
    }

    @Override
    public void onUserHelpGuide() {
        // The guide image URL is built by formatting the device brand from MMDataUtil into the
        // file name. Each brand therefore gets its own image.
        String brand = MMDataUtil.getBrand();
        EventUtil.onEvent(context, "contacts_create_team");
        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
        config.setTitle("木棉指南");
        config.setUrlString(String.format("http://files.example/static/NEW_USER_HELP_GUIDE_%s.png", brand));
        UrlUtils.navigation(config);
    }

    /**
     * 助理离院提醒， 医生离院提醒 创建日程
     */
    @Override
    public void createSchedule(PatientLeaveData content, String type) {
        // Takes the studio id and nickname from the leave notice. They are used only for the match
        // check and for the toast.
        String studioId = content.getStudioId();
        String studioNickname = content.getStudioNickname();
        Studio currentStudio = MuMianApplication.getStudio();
        // With no current studio nothing happens, not even a toast.
        if (null != currentStudio) {
            String mStudioId = currentStudio.getId();
            // A match on the studio id, or the doctor-side leave type, opens the page. In both
            // cases the schedule is created under the current studio's id, not the notice's. For
            // example, current "A", notice "B" and type PATIENT_LEAVE_HOSPITAL_OF_DOCTOR opens the
            // create page for "A".
            if (mStudioId.equals(studioId) || ("PATIENT_LEAVE_HOSPITAL_OF_DOCTOR".equals(type))) {
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                config.setTitle("新建日程");
                config.setUrlString(UrlUtils.createSchedule(mStudioId));
                UrlUtils.navigation(config);
            } else {
                ToastUtil.toastShortMessage("请先切换至" + studioNickname);
            }
        }
    }

    /**
     * 患者申请语音/视频通话，医生接受/拒绝
     */
    @Override
    public void patientApplyAVConsult(boolean agree, String msgId, AVConsultData avConsultData, DaoListener daoListener) {
        // This check passes when either studio id is null, so a consult with no studio id is never
        // blocked. A mismatch of two non-null ids shows the switch toast and sends nothing.
        if (null != mStudioId && null != avConsultData.getStudioId() && !mStudioId.equals(avConsultData.getStudioId())) {
            ToastUtil.toastShortMessage(String.format("请切换至%s", TextUtils.isEmpty(avConsultData.getStudioName()) ? "其他工作室" : avConsultData.getStudioName()));
            return;
        }
        // The message's imGroupId is passed along so that, on agreement, replyReservation can open
        // the chat without asking the server for it.
        replyReservation(agree, avConsultData.getAppointmentId(), avConsultData.getImGroupId(), msgId, daoListener);
    }

    /**
     * 查看音视频预约
     */
    @Override
    public void lookAVConsultation(int callType, AVConsultData avConsultData) {
        // Same studio check as patientApplyAVConsult. The appointment screen then opens with no
        // extras, so callType and the consult data are not passed on.
        if (null != mStudioId && null != avConsultData.getStudioId() && !mStudioId.equals(avConsultData.getStudioId())) {
            ToastUtil.toastShortMessage(String.format("请切换至%s", TextUtils.isEmpty(avConsultData.getStudioName()) ? "其他工作室" : avConsultData.getStudioName()));
            return;
        }
        Intent intent = new Intent(context, AVAppointmentActivity.class);
        context.startActivity(intent);
    }

    /**
     * 进入音视频通话
     */
    @Override
    public void onAVCall(String msgId, int callType, AVConsultData data) {
        // Unlike the consult checks, a null studio id in the data counts as a mismatch when
        // mStudioId is set. Only a null mStudioId skips the check.
        if (null != mStudioId && !mStudioId.equals(data.getStudioId())) {
            ToastUtil.toastShortMessage(String.format("请切换至%s", TextUtils.isEmpty(data.getStudioName()) ? "其他工作室" : data.getStudioName()));
            return;
        }
        // Fetches the call details for this group, appointment and message before any dialog is
        // shown. No loading dialog is used on this path.
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .callXiaomian(data.getImGroupId(), data.getAppointmentId(), msgId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<CallInfoData>>() {
                    @Override
                    public void doSuccess(BaseResp<CallInfoData> baseResp) {
                        // A response that is not successful is dropped silently, with no toast and
                        // no dialog.
                        if (baseResp.isSuccess()) {
                            CallInfoData dataBean = baseResp.getPayload();
                            // 未到预约时间时先确认
                            boolean notTalkTime = dataBean.getIsTimeTalk() == 0;
                            // An isTimeTalk value of 0 means the appointment time has not arrived.
                            // The user must confirm before the call dialog opens; cancelling ends
                            // the flow.
                            if (notTalkTime) {
                                new HintDialog(context)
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
                                                avDialog(dataBean, callType);
                                            }
                                        }).show();
                            } else {
                                // Any other isTimeTalk value opens the call dialog directly.
                                avDialog(dataBean, callType);
                            }
                        }
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        ToastUtil.toastShortMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Copies the patient and appointment fields from CallInfoData into the dialog model and shows
     * AVCallDialog. The call itself starts only from the dialog's onAVCall callback, using the
     * call type the dialog reports.
     */
    private void avDialog(CallInfoData dataBean, int callType) {
        AVCallDialog avCallDialog = new AVCallDialog(context);
        AVCallDialogData data = new AVCallDialogData();
        data.setAge(dataBean.getAge());
        data.setAppointTime(dataBean.getAppointTime());
        data.setAvatar(dataBean.getAvatar());
        data.setCallDuration(dataBean.getCallDuration());
        data.setConsultingFee(dataBean.getConsultingFee());
        data.setGender(dataBean.getGender());
        data.setUserId(dataBean.getUserId());
        // callType is only the initial type shown in the dialog. The activity chosen later depends
        // on the type the dialog passes back.
        data.setType(callType);
        data.setUserName(dataBean.getUserName());
        avCallDialog.setData(data);
        avCallDialog.setOnDaoListener(new AVCallDialog.OnDaoListener() {
            @Override
            public void onAVCall(int type, AVCallModel doctor, List<AVCallModel> members) {
                // The participant list is ordered with the doctor first and then every member, in
                // the order the dialog supplies.
                List<UserModel> userModels = new ArrayList<>();
                // The dialog is dismissed before the call activity starts.
                avCallDialog.dismiss();
                UserModel userModel = new UserModel();
                userModel.userId = doctor.userId;
                userModel.userName = doctor.userName;
                userModel.userAvatar = doctor.userAvatar;
                userModels.add(userModel);
                for (AVCallModel member : members) {
                    UserModel userModel1 = new UserModel();
                    userModel1.userId = member.userId;
                    userModel1.userName = member.userName;
                    userModel1.userAvatar = member.userAvatar;
                    userModels.add(userModel1);
                }

                // The studio fields are filled only when a current studio exists. Otherwise they
                // stay unset in the JSON.
                CallStudio callStudio = new CallStudio();
                Studio currentStudio = MuMianApplication.getStudio();
                if (null != currentStudio) {
                    callStudio.studioId = currentStudio.getId();
                    callStudio.iconUrl = currentStudio.getIconUrl();
                    callStudio.studioName = currentStudio.getName();
                }
                // Uses the remaining call duration rather than the full booked duration, so the
                // call screen can limit the time left.
                callStudio.callDuration = dataBean.getResidueCallDuration();
                callStudio.appointTime = dataBean.getAppointTime();
                List<String> patients = new ArrayList<>();
                // keyPerson holds a single id, the userId of the doctor model built above, which
                // is the first entry of userModels.
                patients.add(userModel.userId);
                callStudio.keyPerson = patients;
                // The call context travels to the call activity as a JSON string serialized with
                // fastjson.
                String studioJson = JSON.toJSONString(callStudio);
                // Type 1 starts an audio call, and it is given the IM group id. Type 2 starts a
                // video call, and it is given null for the group. Any other type starts nothing.
                if (type == 1) {
                    AudioCallActivity.startCallSomePeople(context, dataBean.getRoomId(), userModels, dataBean.getImGroupId(), 1, studioJson);
                } else if (type == 2) {
                    VideoCallActivity.startCallSomePeople(context, dataBean.getRoomId(), userModels, null, 1, studioJson);
                }

            }
        });
        avCallDialog.show();
    }


    //开通语音/视频咨询
    @Override
    public void openCounsel(int counselType) {
        // Only 1 (voice) and 2 (video) are handled. Other values do nothing and log no event.
        if (1 == counselType) {
            EventUtil.onEvent(context, EventId.STUDIO_SETTING, "type", "语音咨询");
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("语音咨询");
            config.setUrlString(UrlUtils.audioChatSet());
            UrlUtils.navigation(config);
        } else if (2 == counselType) {
            EventUtil.onEvent(context, EventId.STUDIO_SETTING, "type", "视频咨询");
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("视频咨询");
            config.setUrlString(UrlUtils.videoChatSet());
            UrlUtils.navigation(config);
        }
    }

    //查看平台订单
    @Override
    public void lookPlatformOrder(String orderId) {
        // A platform order is always opened with orderType 1 and no otherStudioId extra.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("orderType", 1);
        context.startActivity(intent);
    }

    @Override
    public void contactCustomService() {
        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
        config.setTitle("专属客服");

        // The URL is filled only when both the user bean and its info exist. Otherwise the page is
        // opened with the title alone and no URL string set.
        UserBean userBean = MuMianApplication.getUserBean();
        if (null != userBean && null != userBean.getInfo()) {
            UserInfo info = userBean.getInfo();
            Studio studio = userBean.getStudio();
            // The query carries, in order, the user id, name, mobile, ID card, role label and
            // studio name. Null or empty values become empty strings. Type 1 maps to doctor, type
            // 2 to assistant, and anything else to patient. A missing studio gives a placeholder
            // label.
            config.setUrlString(String.format("https://yzf.qq.com/xv/web/static/chat/index.html?sign=YOUR_SIGN&uid=%s&c1=%s&c2=%s&c3=%s&c4=%s&c5=%s",
                    TextUtils.isEmpty(userBean.getUserId()) ? "" : userBean.getUserId(),
                    TextUtils.isEmpty(userBean.getName()) ? "" : userBean.getName(),
                    TextUtils.isEmpty(userBean.getMobile()) ? "" : userBean.getMobile(),
                    TextUtils.isEmpty(info.getIdCard()) ? "" : info.getIdCard(),
                    userBean.getType() == 1 ? "医生" : (userBean.getType() == 2 ? "助理" : "患者"),
                    null == studio ? "无" : studio.getName()));
        }

        UrlUtils.navigation(config);

    }

    /**
     * 平台服务订单接单/拒单
     */
    @Override
    public void daoPlatformServiceOrder(boolean agree, String msgId, ServiceOrderTaskData serviceOrderTaskData, DaoListener daoListener) {
        // The same string is used as the action path value and later decides whether rejectOrder
        // opens a chat or shows a toast.
        String daoType = agree ? "agree" : "reject";
        if (agree) {
            UMengMgr.onEventObject(context, "platform_service_accept");
        } else {
            UMengMgr.onEventObject(context, "platform_service_refuse");
        }
        // Only rejection checks the daily quota first. Accepting goes straight to rejectOrder with
        // "agree", which sends the accept action despite the method's name.
        if (!agree) {// 拒绝就检测次数
            loadingDialog.show();
            RetrofitMgr.getInstance()
                    .create(AppService.class)
                    .confirmOrderTask(2, serviceOrderTaskData.getOrderId())
                    .compose(NetScheduler.switchSchedulers())
                    .subscribe(new RequestObservable<BaseResp<ConfirmOrderTaskData>>() {
                        @Override
                        public void doSuccess(BaseResp<ConfirmOrderTaskData> baseResp) {
                            if (baseResp.isSuccess()) {
                                ConfirmOrderTaskData payload = baseResp.getPayload();
                                loadingDialog.dismiss();
                                // Null counts become 0. For example, sumCount 3 and currentCount 1
                                // give a message showing 3 per day and 2 left. Both null give 0
                                // and 0.
                                Integer currentCount = null != payload.getCurrentCount() ? payload.getCurrentCount() : 0;
                                Integer sumCount = null != payload.getSumCount() ? payload.getSumCount() : 0;
                                boolean canCancel = payload.isCanCancel();
                                String canRejectTip = String.format("每天仅可取消/拒绝订单%d次，今日剩余次数%d次，确定要取消吗？", sumCount, sumCount - currentCount);
                                // Shown when canCancel is false. The positive button then changes
                                // from confirm to contacting customer service.
                                String refuseTip = String.format("今日取消/拒绝订单次数已用完，若无法提供服务，请联系客服。");
                                new HintDialog(context)
                                        .setDialogTitle("提示")
                                        .setDialogMessage(canCancel ? canRejectTip : refuseTip)
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .setPositiveButton(canCancel ? "确定" : "联系客服", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                if (canCancel) {
                                                    // The rejection is sent only after the user confirms
                                                    // within the quota.
                                                    rejectOrder(msgId, serviceOrderTaskData, daoListener, daoType);
                                                } else {
                                                    // With no rejections left, the positive button opens
                                                    // the customer-service page instead of rejecting.
                                                    contactCustomService();
                                                }
                                            }
                                        }).show();
                            } else {
                                // A response that is not successful only hides the loading dialog.
                                // No dialog or toast is shown, and daoListener is not called.
                                loadingDialog.dismiss();
                            }

                        }

                        @Override
                        public void doFail(Throwable throwable) {
                            ToastUtil.toastShortMessage(throwable.getMessage());
                            loadingDialog.dismiss();
                        }
                    });

        } else {
            rejectOrder(msgId, serviceOrderTaskData, daoListener, daoType);
        }
    }

    /**
     * Sends either "agree" or "reject" for the order's brokerage id and message id, according to
     * daoType. daoListener hears onSuccess or onFail for both outcomes.
     */
    private void rejectOrder(String msgId, ServiceOrderTaskData serviceOrderTaskData, DaoListener daoListener, String daoType) {
        loadingDialog.show();
        RetrofitMgr
                .getInstance()
                .create(AppService.class)
                .platformServiceOrderTask(daoType, serviceOrderTaskData.getServiceOrderBrokerageId(), msgId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<DaoPlatformServiceOrderTaskData>>() {
                    @Override
                    public void doSuccess(BaseResp<DaoPlatformServiceOrderTaskData> baseResp) {
                        if (baseResp.isSuccess()) {
                            DaoPlatformServiceOrderTaskData payload = baseResp.getPayload();
                            if (null != payload) {
                                String chatId = payload.getImGroupId();
                                // An accepted order opens its group chat only when the server
                                // returned a non-empty group id. A null payload or empty id skips
                                // the chat but still reports success.
                                if ("agree".equals(daoType) && !TextUtils.isEmpty(chatId)) {
                                    Intent intent = new Intent(context, ChatActivity.class);
                                    intent.putExtra("chatId", chatId);
                                    intent.putExtra("isGroup", true);
                                    context.startActivity(intent);
                                }
                            }

                            // A rejected order shows the server's message. An accepted one does
                            // not, because it normally moves straight into the chat.
                            if ("reject".equals(daoType)) {
                                ToastUtil.toastShortMessage(baseResp.getMessage());
                            }

                            if (null != daoListener) {
                                daoListener.onSuccess();
                            }
                        } else {
                            // A response that is not successful shows the server message and
                            // reports onFail. The loading dialog is dismissed after the branch in
                            // either case.
                            ToastUtil.toastShortMessage(baseResp.getMessage());
                            if (null != daoListener) {
                                daoListener.onFail();
                            }
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        ToastUtil.toastShortMessage(throwable.getMessage());
                        loadingDialog.dismiss();
                        if (null != daoListener) {
                            daoListener.onFail();
                        }
                    }
                });
    }


    //查看我的代理
    @Override
    public void lookMyProxy() {
        // Uses the constructor snapshot of the studio id, which may be null when no studio was
        // selected.
        EventUtil.onEvent(context, "agent_my");
        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
        config.setTitle("我的代理");
        config.setUrlString(UrlUtils.proxyList(mStudioId));
        UrlUtils.navigation(config);
    }

    //查看工作室服务订单
    @Override
    public void lookStudioServiceOrder(String orderId, String msgId) {
        // Same as lookPlatformOrder, but also passes the message id so the detail screen knows
        // which card it came from.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("orderType", 1);
        intent.putExtra("msgId", msgId);
        context.startActivity(intent);
    }

    /*
     * 医生接受/拒绝预约
     * */
    public void replyReservation(boolean agree, @Path("appointmentId") String appointmentId, String imGroupId,
                                 @Path("messageId") String messageId, DaoListener daoListener) {
        loadingDialog.show();
        String daoType = agree ? "agree" : "reject";
        RetrofitMgr
                .getInstance()
                .create(AppService.class)
                .replyReservation(daoType, appointmentId, messageId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp baseResp) {
                        // The dialog is hidden first, in both success and failure responses,
                        // before any toast or activity start.
                        loadingDialog.dismiss();
                        if (baseResp.isSuccess()) {
                            if (null != daoListener) {
                                daoListener.onSuccess();
                            }
                            if (agree) {
                                ToastUtil.toastShortMessage(baseResp.getMessage());
                                Intent intent = new Intent(context, ChatActivity.class);
                                intent.putExtra("chatId", imGroupId);
                                intent.putExtra("isGroup", true);
                                context.startActivity(intent);
                            } else {
                                ToastUtil.toastShortMessage("您已拒绝该咨询服务");
                            }
                        } else {
                            ToastUtil.toastShortMessage(baseResp.getMessage());
                            if (null != daoListener) {
                                daoListener.onFail();
                            }
                        }

                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        // A network failure shows no toast here; only daoListener.onFail reports
                        // it.
                        loadingDialog.dismiss();
                        if (null != daoListener) {
                            daoListener.onFail();
                        }
                    }
                });
    }

    /*
     * 在服务器先添加成员，添加成功后再拉进群聊
     */
    public void patientJoinedStudio(String studioId, String userId, String imGroupId, String appointmentId,
                                     String msgId, DaoListener daoListener) {
        loadingDialog.show();
        RetrofitMgr.getInstance().create(AppService.class).patientJoinStudio(studioId, userId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<JoinStudioData>>() {
                    @Override
                    public void doSuccess(BaseResp<JoinStudioData> resp) {
                        if (resp.isSuccess()) {
                            String groupId = resp.getPayload().getImGroupId();
                            // Posts the chat-list refresh event before contacting, so the new
                            // member's conversation list updates even if contact fails.
                            EventBusUtil.sendEvent(false, "UPDATE_CHAT_LIST");
                            // contact shows the same loading dialog again and dismisses it when
                            // done, so the dialog stays visible across both requests.
                            contact(groupId, appointmentId, msgId, daoListener);
                        } else {
                            // A response that is not successful hides the dialog without a toast,
                            // and daoListener is not notified.
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        ToastUtils.showLongMsg(context, throwable.getMessage());
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    public void contact(String imGroupId, String appointmentId, String msgId, DaoListener daoListener) {
        loadingDialog.show();
        RetrofitMgr.getInstance().create(AppService.class).contactPatient(imGroupId, appointmentId, msgId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp baseResp) {
                        if (baseResp.isSuccess()) {
                            Intent intent = new Intent(context, ChatActivity.class);
                            intent.putExtra("chatId", imGroupId);
                            intent.putExtra("isGroup", true);
                            context.startActivity(intent);
                            if (null != daoListener) {
                                daoListener.onSuccess();
                            }
                        } else {
                            ToastUtils.showLongMsg(context, baseResp.getMessage());
                        }
                        // The dialog is dismissed after startActivity, so it covers the moment the
                        // chat screen launches.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        ToastUtils.showLongMsg(context, throwable.getMessage());
                        loadingDialog.dismiss();
                    }
                });
    }

    /*
     * 接受/拒绝工作室邀请
     * */
    private void acceptStudioInvite(String inviteId, boolean agree, String msgId, DaoListener daoListener) {
        loadingDialog.show();
        RetrofitMgr.getInstance().create(AppService.class).replyInvitation(agree ? "agree" : "reject",
                msgId, inviteId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp baseResp) {
                        if (baseResp.isSuccess()) {
                            if (agree) {
                                ToastUtil.toastShortMessage(baseResp.getMessage());
                            } else {
                                ToastUtil.toastShortMessage("您已拒绝该邀请");
                            }
                            if (null != daoListener) {
                                daoListener.onSuccess();
                            }
                        } else {
                            ToastUtil.toastShortMessage(baseResp.getMessage());
                            if (null != daoListener) {
                                daoListener.onFail();
                            }
                        }
                        // Dismissed after the branch, so the toast and listener callback run while
                        // it is still showing.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        ToastUtil.toastShortMessage(throwable.getMessage());
                        loadingDialog.dismiss();
                        if (null != daoListener) {
                            daoListener.onFail();
                        }
                    }
                });
    }


    /*
     * 同意/拒绝成员加入工作室的申请
     * */
    private void replyApp(String inviteId, boolean agree, String msgId, DaoListener daoListener) {
        loadingDialog.show();
        RetrofitMgr.getInstance().create(AppService.class).replyApply(agree ? "agree" : "reject",
                msgId, inviteId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp baseResp) {
                        if (baseResp.isSuccess()) {
                            if (agree) {
                                ToastUtil.toastShortMessage(baseResp.getMessage());
                            } else {
                                ToastUtil.toastShortMessage("您已拒绝该申请");
                            }
                            if (null != daoListener) {
                                daoListener.onSuccess();
                            }
                        } else {
                            ToastUtil.toastShortMessage(baseResp.getMessage());
                            if (null != daoListener) {
                                daoListener.onFail();
                            }
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        ToastUtil.toastShortMessage(throwable.getMessage());
                        loadingDialog.dismiss();
                        if (null != daoListener) {
                            daoListener.onFail();
                        }
                    }
                });
    }

    /**
     * Contact after checking the patient's relation to the studio. Studio type 3 skips the lookup.
     * With no current studio, the lookup runs.
     */
    public void checkRelationAndContact(String studioId, String userId, String patientName, String imGroupId, String appointmentId, String msgId,
                                          DaoListener daoListener) {
        Studio currentStudio = MuMianApplication.getStudio();
        // 类型为3时直接联系，否则先查询患者与工作室的关系
        if (null != currentStudio && currentStudio.getType() == 3) {
            contact(imGroupId, appointmentId, msgId, daoListener);
        } else {
            // The loading dialog is shown here and handed on. serviceContactTA either dismisses it
            // before its confirmation dialog or leaves it for contact to dismiss.
            loadingDialog.show();
            RetrofitMgr.getInstance().create(AppService.class).getPatientRelationInfo(studioId, userId)
                    .compose(NetScheduler.switchSchedulers())
                    .subscribe(new RequestObservable<BaseResp<PatientInfoData>>() {
                        @Override
                        public void doSuccess(BaseResp<PatientInfoData> baseResp) {
                            if (baseResp.isSuccess()) {
                                // Only the status field of the relation payload is used. It is
                                // passed to serviceContactTA to decide between confirming and
                                // contacting directly.
                                int status = baseResp.getPayload().getStatus();
                                serviceContactTA(studioId, status, msgId, appointmentId, patientName, userId, imGroupId, daoListener);

                            } else {
                                // A response that is not successful ends the chain with a toast.
                                // daoListener is not notified.
                                loadingDialog.dismiss();
                                ToastUtil.toastShortMessage(baseResp.getMessage());
                            }
                        }

                        @Override
                        public void doFail(Throwable throwable) {
                            loadingDialog.dismiss();
                            ToastUtil.toastShortMessage(throwable.getMessage());
                        }
                    });
        }
    }


    //助理接受/拒绝组队邀请接口
    public void replyAssistantJoinTeamInvite(boolean agree, String assistantStudioId, String inviterStudioId, String inviterId,
                                             String msgId, String teamId, DaoListener daoListener) {
        loadingDialog.show();
        // The same ReplyDto fields are used by replyStudioJoinTeamInvite; only the endpoint
        // differs.
        ReplyDto replyDto = new ReplyDto();
        replyDto.setInviteeStudioId(assistantStudioId);
        replyDto.setInviterId(inviterId);
        replyDto.setMessageId(msgId);
        replyDto.setInviterStudioId(inviterStudioId);
        replyDto.setTeamId(teamId);
        RetrofitMgr.getInstance().create(AppService.class).replyAssistantJoinTeamInvite(agree ? "agree" : "reject",
                replyDto)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp baseResp) {
                        if (baseResp.isSuccess()) {
                            loadingDialog.dismiss();
                            if (agree) {
                                ToastUtil.toastShortMessage(baseResp.getMessage());
                            } else {
                                ToastUtil.toastShortMessage("您已拒绝加入");
                            }
                            if (null != daoListener) {
                                daoListener.onSuccess();
                            }
                        } else {
                            loadingDialog.dismiss();
                            ToastUtil.toastShortMessage(baseResp.getMessage());
                            if (null != daoListener) {
                                daoListener.onFail();
                            }
                        }
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        loadingDialog.dismiss();
                        ToastUtil.toastShortMessage(throwable.getMessage());
                        if (null != daoListener) {
                            daoListener.onFail();
                        }
                    }
                });
    }


    //工作室接受/拒绝组队邀请
    private void replyStudioJoinTeamInvite(boolean isAgree, String inviteeStudioId, String inviterStudioId, String inviterId,
                                           String msgId, String teamId, DaoListener daoListener) {
        loadingDialog.show();
        ReplyDto replyDto = new ReplyDto();
        replyDto.setInviteeStudioId(inviteeStudioId);
        replyDto.setInviterStudioId(inviterStudioId);
        replyDto.setInviterId(inviterId);
        replyDto.setMessageId(msgId);
        replyDto.setTeamId(teamId);
        RetrofitMgr.getInstance().create(AppService.class).replyStudioJoinTeamInvite(isAgree ? "agree" : "reject",
                replyDto)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp baseResp) {
                        if (baseResp.isSuccess()) {
                            loadingDialog.dismiss();
                            if (isAgree) {
                                ToastUtil.toastShortMessage(baseResp.getMessage());
                            } else {
                                ToastUtil.toastShortMessage("您已拒绝加入");
                            }
                            if (null != daoListener) {
                                daoListener.onSuccess();
                            }
                        } else {
                            loadingDialog.dismiss();
                            ToastUtil.toastShortMessage(baseResp.getMessage());
                            if (null != daoListener) {
                                daoListener.onFail();
                            }
                        }
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        // Unlike the other replies, the listener is notified before the failure
                        // toast is shown.
                        loadingDialog.dismiss();
                        if (null != daoListener) {
                            daoListener.onFail();
                        }
                        ToastUtil.toastShortMessage(throwable.getMessage());
                    }
                });
    }


    /**
     * Only issues the group-membership request. The caller's observable handles the response and
     * any loading state; toTeamChat shows no dialog for it.
     */
    private void isExistInGrouop(String groupId, String userId, RequestObservable requestObservable) {
        RetrofitMgr.getInstance().create(AppService.class).isExistInGroup(groupId, userId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(requestObservable);
    }

    /**
     * Only issues the schedule request. schedule_remind shows the loading dialog before calling
     * this, and its observable dismisses it.
     */
    private void getScheduleEx(String scheduleId, RequestObservable requestObservable) {
        RetrofitMgr.getInstance().create(AppService.class).getScheduleEx(scheduleId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(requestObservable);
    }

}
