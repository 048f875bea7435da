/*
 * Shows studio invitation prompts one at a time and shows the dialogs for a forced logout or an
 * expired signature. Invites come from onPushMsg and from findStudioInvite, which onResume
 * schedules. push drops duplicates by msgId and dialog shows the next queued invite on the current
 * activity. Dismissing an invite releases its msgId and shows the next one, and each answer goes
 * to the server through acceptStudioInvite. Nothing can show until setCurrentActivity has supplied
 * an activity. onForceOffline marks the stored token invalid, then fetches the login device record
 * to choose the message of a dialog that sends the user to log in again.
 */
package com.evvivio.mumian.common.mgr;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.Utils;
import com.obvetor.other.UMengMgr;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.CustomMessageInfo;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.InvitationRecordData;
import com.evvivio.mumian.common.bean.http.LoginDeviceData;
import com.evvivio.mumian.common.bean.im.StudioIntationData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.ParamsUtils;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.common.widget.dialog.InviteHintDialog;
import com.evvivio.mumian.module.main.message.assistant.MsgPushActivity2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class DialogTipMgr {

    /**
     * Created by the first getInstance call; the queue, the tracking list and the dialogs below
     * are all shared through this one instance.
     */
    private static DialogTipMgr instance;
    /**
     * dialogQueue holds invites not yet shown. queuedOrShownDialogs holds every invite that is queued or
     * still on screen, and push checks it for duplicates. An entry leaves dialogQueue when it is
     * polled, but leaves queuedOrShownDialogs only when its dialog is dismissed.
     */
    private LinkedBlockingQueue<DialogInfo> dialogQueue = new LinkedBlockingQueue<>();
    private List<DialogInfo> queuedOrShownDialogs = new ArrayList<>();
    /**
     * A weak reference, so the manager does not keep a finished activity alive; it is null until
     * setCurrentActivity is first called.
     */
    private WeakReference<Activity> currentActivityWeakRef;
    /**
     * The invite dialog now or last on screen; dialog() checks isShowing on it so that at most one
     * invite is visible at a time.
     */
    private InviteHintDialog hintDialog;

    private static final String TYPE_STUDIO_INVITE = "STUDIO_INVITE";//工作室邀请信息

    public static DialogTipMgr getInstance() {
        if (instance == null) {
            instance = new DialogTipMgr();
        }
        return instance;
    }

    public Activity getCurrentActivity() {
        if (currentActivityWeakRef != null) {
            return currentActivityWeakRef.get();
        }
        return null;
    }

    public void setCurrentActivity(Activity context) {
        currentActivityWeakRef = new WeakReference<Activity>(context);
    }

    /**
     * The duplicate check compares msgId against every entry still queued or on screen, so an
     * invite that arrives both by push and from findStudioInvite is shown once while the first
     * copy is pending. After adding, dialog() only shows it at once if no other invite is visible.
     */
    private void push(String key, DialogInfo info) {

        //已在队列中且未消失的消息不再重复添加
        boolean isExist = false;
        for (DialogInfo dialogInfo : queuedOrShownDialogs) {
            if (info.msgId.equals(dialogInfo.msgId)) {
                isExist = true;
                break;
            }
        }

        if (!isExist) {
            dialogQueue.add(info);
            queuedOrShownDialogs.add(info);
            dialog();
        }

    }

    /**
     * Each early return happens before the poll, so the entry stays queued and is shown on a later
     * push or after the current dialog is dismissed.
     */
    private void dialog() {
        if (getCurrentActivity() == null) {
            return;
        }

        //推送消息页面不弹窗
        if (getCurrentActivity() instanceof MsgPushActivity2) {
            return;
        }

        if (hintDialog != null && hintDialog.isShowing()) {
            return;
        }
        // Polling takes the entry out of the queue, but it stays in queuedOrShownDialogs until
        // dismissal, so the same msgId cannot be queued again while it is on screen.
        DialogInfo poll = dialogQueue.poll();
        if (poll == null) {
            return;
        }
        String msgId = poll.msgId;
        String pushMsgId = poll.pushMsgId;
        String hint = poll.hint;

        // A new dialog is built for each invite and bound to whatever activity is current at that
        // moment.
        hintDialog = new InviteHintDialog(getCurrentActivity());
        hintDialog.setDialogTitle("提示")
                .setDialogMessage(hint)
                .setNegativeButton("拒绝", (dialogInterface, i) -> {
                    acceptStudioInvite(pushMsgId, false, msgId);
                    UMengMgr.onEventObject(Utils.getApp(), "join_studio_y");
                    dialogInterface.dismiss();
                })
                .setPositiveButton("同意", (dialogInterface, i) -> {
                    acceptStudioInvite(pushMsgId, true, msgId);
                    UMengMgr.onEventObject(Utils.getApp(), "join_studio_n");
                    dialogInterface.dismiss();
                });
        // Runs on every dismissal, whichever way it happens. Removing poll allows the same msgId
        // to be pushed again later, and calling dialog() chains straight to the next queued
        // invite.
        hintDialog.setOnDismissListener(dialog -> {
            queuedOrShownDialogs.remove(poll);
            dialog();

        });
        hintDialog.show();
    }


    /**
     * Handles only payloads whose source matches the constant below and whose type is one of the
     * two doctor invitation types. The data field is JSON inside JSON and is parsed a second time
     * into StudioIntationData. pushMsgId is carried along so that the reply can name the push;
     * invites from findStudioInvite leave it null.
     */
    public void onPushMsg(Context context, String pushMsgId, String pushData) {


        CustomMessageInfo customMessageInfo = JSON.parseObject(pushData, CustomMessageInfo.class);
        if (customMessageInfo == null) {
            return;
        }

        if (!"XIAOMIAN".equals(customMessageInfo.getSource())) {
            return;
        }

        String type = customMessageInfo.getType();

        if ("DOCTOR_RECEIVED_INVITATION_UNAUTHORIZED".equals(type)
                || "DOCTOR_RECEIVED_INVITATION_AUTHORIZED".equals(type)) {

            StudioIntationData studioIntationData = JSON.parseObject(customMessageInfo.getData(), StudioIntationData.class);
            if (studioIntationData == null) {
                return;
            }
            DialogInfo dialogInfo = new DialogInfo();
            dialogInfo.type = TYPE_STUDIO_INVITE;
            dialogInfo.hint = customMessageInfo.getText();
            dialogInfo.msgId = studioIntationData.getMsgId();
            dialogInfo.studioId = studioIntationData.getStudioId();
            dialogInfo.pushMsgId = pushMsgId;
            // The type-plus-msgId key is built and passed, but the duplicate check inside push
            // compares msgId only.
            push(dialogInfo.type + dialogInfo.msgId, dialogInfo);

        }

    }

    /**
     * Equality is by reference, and queuedOrShownDialogs.remove(poll) relies on that to remove exactly the
     * shown entry.
     */
    static class DialogInfo {
        /**
         * type为工作室邀请
         * hint为服务端提供的提示语；
         * 通过msgId判重
         */
        String type;
        String hint;
        String studioId;
        String msgId;
        String pushMsgId;
    }

    /**
     * The invalid-token flag is written back through setUserBean before anything else. If the
     * offline dialog is already showing, the device lookup is skipped, so repeated offline events
     * do not stack requests.
     */
    public void onForceOffline() {

        UserBean userBean1 = MuMianApplication.getUserBean();
        if (userBean1 != null) {
            userBean1.setIsTokenInvaild(1);
            MuMianApplication.setUserBean(userBean1);
        }
        MobPushMgr.clearAlias();
        if (loginInvaildDialog != null && loginInvaildDialog.isShowing()) {
            return;
        }
        loginDeviceRecordAndHint();

    }

    private HintDialog mExitDialog;

    /**
     * The dialog cannot be cancelled by back press or outside touch; the only way out is the
     * button, which dismisses it and starts relogin with the current activity. The isShowing guard
     * keeps a second expiry from opening another copy.
     */
    public void sigExpiredDialog(String userId) {

        if (getCurrentActivity() == null) {
            return;
        }

        if (mExitDialog != null && mExitDialog.isShowing()) {
            return;
        }
        mExitDialog = new HintDialog(getCurrentActivity());
        mExitDialog.setDialogTitle("提示")
                .setDialogMessage("您的登录已失效，请重新登录")
                .setDialogCancelable(false)
                .setDialogCanceledOnTouchOutside(false)
                .setPositiveButton("确定", (dialogInterface, i) -> {

                    dialogInterface.dismiss();
                    MuMianApplication.relogin(getCurrentActivity());

                });
        if (!mExitDialog.isShowing()) {
            // The signature request goes out just as the dialog is shown.
            refreshUserSig(userId);
            mExitDialog.show();

        }
    }


    //同意工作室邀请：agree
//拒绝工作室邀请：reject
    public static void acceptStudioInvite(String pushMsgId, boolean isAgress, String msgId) {

        // Maps the boolean to the server operation string: true gives agree, false gives reject.
        String operation = "";
        if (isAgress) {
            operation = "agree";
        } else {
            operation = "reject";
        }

        // On success the toast shows the server message for agree, a fixed text for reject, and
        // the server message when the server reports failure. A network failure toasts the
        // exception message.
        RetrofitMgr.getInstance().create(AppService.class).replyInvitation(operation, msgId, pushMsgId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp resp) {
                        if (resp.isSuccess()) {
                            if (isAgress) {
                                ToastUtil.toastShortMessage(resp.getMessage());
                            } else {
                                ToastUtil.toastShortMessage("您已拒绝该邀请");
                            }

                        } else {
                            ToastUtil.toastShortMessage(resp.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        ToastUtil.toastShortMessage(e.getMessage());
                    }
                });

    }

    //页面回来的时候，再去看看有没有没消失的消息
    public void onResume() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread. The invite query then runs 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findStudioInvite();

            }
        }, 2000);

    }

    /**
     * Shared between the guard in onForceOffline and loginDeviceRecordAndHint, so only one offline
     * dialog is shown at a time.
     */
    private HintDialog loginInvaildDialog;

    /**
     * Both callbacks are empty, so neither the result nor a failure changes any state here.
     */
    private void refreshUserSig(String userId) {

        RetrofitMgr.getInstance().create(AppService.class).getUserSig(userId)
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp resp) {
                    }

                    @Override
                    public void doFail(Throwable e) {

                    }
                });
    }

    /**
     * Does nothing when no user is stored. A network failure shows nothing, and a server-side
     * failure shows the generic credential-expired text.
     */
    private void loginDeviceRecordAndHint() {

        UserBean userBean = MuMianApplication.getUserBean();
        if (userBean == null) {
            return;
        }
        String userId = userBean.getUserId();
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .loginDeviceRecord(userId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<LoginDeviceData>>() {
                    @Override
                    public void doSuccess(BaseResp<LoginDeviceData> resp) {

                        // Checked again because the response arrives asynchronously, and another
                        // offline event may have shown the dialog in the meantime.
                        if (loginInvaildDialog != null && loginInvaildDialog.isShowing()) {
                            return;
                        }
                        if (getCurrentActivity() == null) {
                            return;
                        }
                        loginInvaildDialog = new HintDialog(getCurrentActivity())
                                .setPositiveButton("确定", (dialog, i) -> {
                                    dialog.dismiss();
                                    MuMianApplication.relogin(getCurrentActivity());
                                });

                        if (resp.isSuccess()) {
                            LoginDeviceData payload = resp.getPayload();
                            String equipment = payload.getEquipment();
                            int type = payload.getType();
                            String loginType = payload.getLoginType();
                            if (getCurrentActivity() == null) {
                                return;
                            }
                            String deviceName = ParamsUtils.getInstance().getDeviceName(getCurrentActivity());
                            // For type 0, a matching local device name means the logout was not
                            // caused by another device, so the generic text is shown. Otherwise
                            // the message fills in the login time (formatted as yyyy-MM-dd HH:mm),
                            // the other device and the login type.
                            if (type == 0) {

                                if (deviceName.equals(equipment)) {
                                    loginInvaildDialog.setDialogMessage("您的账号凭证已失效，请重新登录");
                                    loginInvaildDialog.show();
                                } else {
                                    loginInvaildDialog.setDialogMessage(String.format("您的账号于%s在%s上通过%s。如果这不是您的操作，您的密码可能已经泄漏。请尽快登录木棉云医修改密码",
                                            MMDataUtil.dateFormat(payload.getCreateTime(), "yyyy-MM-dd HH:mm"),
                                            payload.getEquipment(),
                                            payload.getLoginType()));
                                    loginInvaildDialog.show();
                                }

                            } else if (1 == type || 2 == type) {

                                // For type 1 or 2, the loginType string itself is the whole
                                // message. Any other type builds the dialog but never shows it.
                                loginInvaildDialog.setDialogMessage(loginType);
                                loginInvaildDialog.show();

                            }
                        } else {

                            loginInvaildDialog.setDialogMessage("您的账号凭证已失效，请重新登录");
                            loginInvaildDialog.show();

                        }

                    }

                    @Override
                    public void doFail(Throwable e) {

                    }
                });

    }

    /**
     * 通过接口去查询哪些需要在app去弹窗，
     */
    public void findStudioInvite() {

        // Each returned record becomes a DialogInfo without a pushMsgId and goes through push, so
        // records already queued or on screen are skipped. An empty list adds nothing.
        RetrofitMgr.getInstance().create(AppService.class)
                .invitationRecord()
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<InvitationRecordData>>() {
                    @Override
                    public void doSuccess(BaseResp<InvitationRecordData> resp) {

                        if (resp.isSuccess()) {
                            List<InvitationRecordData.StudioInvitationDTOSBean> studioInvitationDTOS = resp.getPayload().getStudioInvitationDTOS();

                            for (int i = 0; i < studioInvitationDTOS.size(); i++) {
                                InvitationRecordData.StudioInvitationDTOSBean dtosBean = studioInvitationDTOS.get(i);

                                String msgId = dtosBean.getMsgId();
                                String studioId = dtosBean.getStudioId();
                                String hint = dtosBean.getText();

                                DialogInfo dialogInfo = new DialogInfo();
                                dialogInfo.type = TYPE_STUDIO_INVITE;
                                dialogInfo.hint = hint;
                                dialogInfo.msgId = msgId;
                                dialogInfo.studioId = studioId;

                                push(dialogInfo.type + dialogInfo.msgId, dialogInfo);
                            }

                        }
                    }

                    @Override
                    public void doFail(Throwable e) {

                    }
                });


    }

}
