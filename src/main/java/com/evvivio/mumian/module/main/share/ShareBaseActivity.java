/*
 * Sends one custom message to a list of share targets, one target at a time, and reports the
 * outcome. startSend resets the shared cursor and result lists, then calls send. Each send
 * callback records the target in successList or failList, advances index and calls send again, so
 * only one send is in flight at a time. After the last target, sendComplete hides the loading
 * dialog and calls shareFail if any target failed, otherwise shareSuccess. Subclasses may override
 * those two methods to change the final UI.
 */
package com.evvivio.mumian.module.main.share;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.push.WechatPushMgr;
import com.evvivio.mumian.common.mgr.ChatMessageMgr;
import com.evvivio.mumian.common.mgr.ConversationMessageMgr;
import com.evvivio.mumian.common.widget.dialog.HintDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class ShareBaseActivity extends AbsTitleActivity {

    /**
     * Payload read from the launching intent's "message" extra; every target receives a custom
     * message built from this same string.
     */
    protected String mMessage;
    /**
     * Position in sendList of the target being sent. startSend sets it to 0 and only the send
     * callbacks advance it.
     */
    protected int index;

    protected List<ShareInfo> sendList = new ArrayList<>();
    /**
     * Both outcomes are stored as ShareFailInfo; success records carry only the name, the im id
     * and a fixed message, with no error code.
     */
    protected List<ShareFailInfo> failList = new ArrayList<>();
    protected List<ShareFailInfo> successList = new ArrayList<>();
    protected String TAG = "Share";
    private Handler timerHandler = new Handler();



    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        mMessage = getIntent().getStringExtra("message");
    }

    /**
     * Copies the caller's targets instead of keeping that list and clears earlier results. The
     * list must hold at least one target, because send reads entry 0 straight away and get throws
     * on an empty list.
     */
    protected void startSend(List<ShareInfo> list) {
        index = 0;
        sendList.clear();
        sendList.addAll(list);
        failList.clear();
        successList.clear();
        showLoadingDialog();
        send();
    }


    // Sends the message to sendList[index], then continues with the next entry until all are done
    protected void send(){

        // A fresh MessageInfo is built for each target, so the success path stamps and forwards
        // each instance on its own.
        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(mMessage);
        ShareInfo shareInfo = sendList.get(index);
        final String name = shareInfo.name;
        // Targets are addressed by their im id, and isGroup tells ChatMessageMgr whether that id
        // is a group or a single user.
        final String imGroupId= shareInfo.im;
        final boolean isGroup = shareInfo.isGroup;
        // The offline info takes the target's name as its title.
        OfflineInfo offlineInfo = new OfflineInfo();
        offlineInfo.setTitle(name);
        Log.d("ChatMessageMgr",shareInfo.toString());
        ChatMessageMgr.getInstance().sendMessage(messageInfo,imGroupId,isGroup,false,
                offlineInfo,new IUIKitCallBack(){
                    @Override
                    public void onSuccess(Object data) {
                        // Marking the conversation read is delayed by 1000 ms on the main handler;
                        // the send loop below goes on without waiting for it.
                        mMainHandler.postDelayed(
                                new Runnable(){
                                    @Override
                                    public void run() {
                                        ConversationMessageMgr.getInstance().haveReadConversation(V2TIMManager.getInstance().getLoginUser(), imGroupId, true);

                                    }
                                }, 1000);

                        List<MessageInfo> list = new ArrayList<>();
                        list.add(messageInfo);
                        // The time is stored in whole seconds, for example 12345678 ms becomes
                        // 12345, before the message goes to the conversation manager as a
                        // one-element list and then to the push manager.
                        messageInfo.setMsgTime(System.currentTimeMillis()/1000);
                        ConversationMessageMgr.getInstance().onMessage(list, false);

                        WechatPushMgr.getInstance().pushMsg(messageInfo);

                        ShareFailInfo shareFailInfo = new ShareFailInfo();
                        shareFailInfo.setIm(imGroupId);
                        shareFailInfo.setErrMsg("成功");
                        shareFailInfo.setName(name);
                        successList.add(shareFailInfo);

                        // With 3 targets, indexes 0 and 1 move on to the next send and index 2
                        // ends in sendComplete. Recursion happens only inside the callback, so
                        // sends never overlap.
                        int nextIndex = index + 1;
                        if (nextIndex < sendList.size()){
                            index = nextIndex;
                            send();
                        }else {
                            sendComplete();
                        }

                    }

                    @Override
                    public void onError(String module, int errCode, final String errMsg) {
                        // The IM error code and message are kept for the summary, and the loop
                        // goes on, so one failed target does not stop the rest.
                        ShareFailInfo shareFailInfo = new ShareFailInfo();
                        shareFailInfo.setIm(imGroupId);
                        shareFailInfo.setErrCode(errCode);
                        shareFailInfo.setErrMsg(errMsg);
                        shareFailInfo.setName(name);
                        failList.add(shareFailInfo);

                        int nextIndex = index + 1;
                        if (nextIndex < sendList.size()){
                            index = nextIndex;
                            send();
                        }else {
                            sendComplete();
                        }

                    }
                }
        );

    }

    protected void sendComplete() {
        dismissLoadingDialog();
        // A single failure is enough to route to shareFail, even when other targets succeeded.
        if (failList!=null && failList.size()>0){
            shareFail(successList,failList);
        }else {
            shareSuccess(successList);
        }
    }


    protected void shareFail(List<ShareFailInfo> successList,List<ShareFailInfo> failList) {
        // Joins failed names with "、" and removes the trailing separator: names A and B give
        // "A、B、", then "A、B".
        StringBuffer sb = new StringBuffer();
        for (ShareFailInfo failInfo:failList){
            sb.append(failInfo.getName());
            sb.append("、");
        }
        if (sb.length()>1){
            sb.delete(sb.length()-1,sb.length());
        }
        new HintDialog(ShareBaseActivity.this)
                .setDialogTitle("提示")
                .isShowTitleIcon(true)
                .setDialogMessage("无法分享给："+sb.toString())
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * When every target succeeded, shows a short toast, returns RESULT_OK with an empty intent and
     * closes.
     */
    protected void shareSuccess(List<ShareFailInfo> successList) {
        showShortToast("已分享");
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();

    }
}
