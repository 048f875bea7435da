/*
 * Decides whether an incoming IM message or a push payload should raise a system notification and,
 * if so, builds it. Both entry points read five notice switches from the application's
 * UserInfoProvider, where a value of 0 turns a category off. Switch 0 gates all system traffic, 1
 * the ASSISTANT_JOIN_STUDIO and JOIN_STUDIO_SELF types, 2 both patient join types, 3 ordinary chat
 * and 4 SCHEDULE_REMIND. Messages from the administrator account and push payloads are treated as
 * system notices, while other IM messages first pass a stranger filter. The two show methods then
 * build a MainActivity intent and hand it to NotificationUtil with fixed notification ids 1 and 2.
 */
package com.evvivio.mumian.common.mgr;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.obvetor.base.common.log.FLog;
import com.evvivio.mumian.MainActivity;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.app.UserInfoProvider;
import com.evvivio.mumian.common.bean.CustomMessageInfo;
import com.evvivio.mumian.common.bean.PushData;
import com.evvivio.mumian.common.bean.db.MMConversionInfo;
import com.evvivio.mumian.common.bean.im.TransferApplyData;
import com.evvivio.mumian.common.constant.IMMsgType;
import com.evvivio.mumian.common.db.dao.ConversationInfoDao;
import com.evvivio.mumian.common.utils.NotificationUtil;

public class MessageNotice {

    /**
     * 会话消息通知
     */
    public static void noticeManage(Context context, MessageInfo msg) {

        // The switches are read once per message; each is 0 when its category is turned off, and
        // any other value lets it through.
        UserInfoProvider provider = MuMianApplication.getProvider();
        int notice0 = provider.getNoticeSwitch(0);
        int notice1 = provider.getNoticeSwitch(1);
        int notice2 = provider.getNoticeSwitch(2);
        int notice3 = provider.getNoticeSwitch(3);
        int notice4 = provider.getNoticeSwitch(4);

        Log.d("MUMIAN_DATA","全部通知设置："+provider.getNoticeMap());
        int msgType = msg.getMsgType();
        // A sender id equal to ADMIN marks a system message, and switch 0 turns off every one of
        // them whatever its type.
        if (ADMIN.equals(msg.getFromUser())) {

            if (notice0==0){
                Log.d("MUMIAN_DATA","系统消息被关闭");
                return;
            }
            //系统消息处理
            if (128 == msgType) {
                CustomMessageInfo customMsgInfo = null;
                // For type 128 the payload comes from the custom element's bytes, decoded with the
                // platform default charset and parsed as JSON into CustomMessageInfo.
                byte[] data = msg.getTimMessage().getCustomElem().getData();
                String str = new String(data);
                try {
                    customMsgInfo =  JSON.parseObject(str, CustomMessageInfo.class);
                } catch (Exception e) {
                    // On a parse failure customMsgInfo stays null, so the error is logged and no
                    // notification is raised.
                    e.printStackTrace();
                    FLog.e(e.getMessage());
                }
                if (customMsgInfo != null) {
                    //获取消息的type字段（此处以getType()作为判断条件）
                    String type = customMsgInfo.getType();
                    // Each known type is gated by its own switch; an unknown type is always shown,
                    // because only switch 0 applies to it.
                    if ("ASSISTANT_JOIN_STUDIO".equals(type)
                            || "JOIN_STUDIO_SELF".equals(type)) {
                        if (notice1==0) return;
                        showNotificationForIM(context, "IMSYSTEM", msg);
                    } else if ("PATIENT_JOIN_STUDIO".equals(type)){
                        if (notice2==0) return;
                        showNotificationForIM(context, "IMSYSTEM", msg);
                    } else if ("JOIN_STUDIO_PATIENT".equals(type)){
                        if (notice2==0) return;
                        showNotificationForIM(context, "IMSYSTEM", msg);
                    } else if ("SCHEDULE_REMIND".equals(type)){
                        if (notice4==0) return;
                        showNotificationForIM(context, "IMSYSTEM", msg);
                    } else {
                        showNotificationForIM(context, "IMSYSTEM", msg);
                    }
                }
            } else if(0 == msgType
                    || 32 == msgType
                    || 48 == msgType){
                showNotificationForIM(context, "IMSYSTEM", msg);
            }
        } else {
            // Every non-administrator message is dropped when switch 3 is off, before the stranger
            // check runs.
            if (notice3==0) return;
            //IM聊天消息
            String chatId;
            // The conversation key is the group id for group messages and the sender id for
            // one-to-one chat; showNotificationForIM derives the same key again.
            if (msg.isGroup()) {
                chatId = msg.getTimMessage().getGroupID();
            } else {
                chatId = msg.getFromUser();
            }

            // With stranger do-not-disturb enabled, a message whose conversation
            // ConversationMessageMgr reports as a stranger raises nothing.
            if (DisturbMgr.getInstance().isStrangerDontDisturb() &&
                    ConversationMessageMgr.getInstance().checkIsStranger(chatId)) {
                return;
            }

            if (0 == msgType
                    || 32 == msgType
                    || 48 == msgType) {
                // Messages the current user sent are not notified.
                if (!msg.isSelf()) {
                    if (msg.isGroup()) {
                        String groupID = msg.getTimMessage().getGroupID();
                        showNotificationForIM(context, "IMMSG", msg);
                    } else {
                        showNotificationForIM(context, "IMMSG", msg);
                    }
                }
            } else if (128 == msgType) {
                // Same decoding as the system branch; a parse failure again means no notification.
                CustomMessageInfo customMsgInfo = null;
                byte[] data = msg.getTimMessage().getCustomElem().getData();
                String str = new String(data);
                try {
                    customMsgInfo =  JSON.parseObject(str, CustomMessageInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    FLog.e(e.getMessage());
                }
                if (customMsgInfo != null) {
                    //获取消息的type字段（此处以getType()作为判断条件）
                    String type = customMsgInfo.getType();
                    // Apart from VOICE_TRANSFER_APPLY, every custom type that parses is shown as a
                    // chat notification; chat messages of types other than 0, 32, 48 and 128 are
                    // ignored.
                    if ("VOICE_TRANSFER_APPLY".equals(type)) {
                        //语音微聊转让申请不弹通知
                        TransferApplyData applyData = new Gson().fromJson(str, TransferApplyData.class);
                        applyData.getApplicantId();
                        applyData.getVoiceUserId();
                    } else {
                        showNotificationForIM(context, "IMMSG", msg);
                    }
                }
            }
        }
    }

    /**
     *
     * @param type 系统消息/IM消息
     */
    private static void showNotificationForIM(Context context, String type, MessageInfo msg) {
        //跳转的会话id
        String chatId;
        // chatId is also put into the intent, so MainActivity knows which conversation to open.
        if (msg.isGroup()){
            chatId = msg.getTimMessage().getGroupID();
        } else {
            chatId = msg.getFromUser();
        }
        Bitmap avatar = null;
        int icon = 0;
        String sender = null;
        // IMSYSTEM uses the bundled default avatar as the large icon and a fixed assistant label
        // as sender. IMMSG leaves the bitmap null and takes the sender name from the locally
        // stored conversation, falling back to the raw chat id when none is found. Any other type
        // leaves icon 0 and sender null.
        if ("IMSYSTEM".equals(type)) {
            icon = R.drawable.img_default_avatar_mumian;
            avatar = BitmapFactory.decodeResource(context.getResources(), icon);
            sender = "小棉消息助手";
        } else if ("IMMSG".equals(type)) {
            ConversationInfoDao dao = new ConversationInfoDao();
            MMConversionInfo information = dao.queryPatientInfoListById(chatId);
            sender = information != null ? information.getConversationName() : chatId;
            icon = R.drawable.img_default_avatar_mumian;
        }



        //根据消息元素类型获取消息摘要
        String summary = IMMsgType.getMsgTipByIMMsgElem(msg);
        // Every IM notification, system or chat, is posted with the same id 1, while pushes use 2.
        int notifyID = 1;

        //点击跳转页面
        Intent pendingIntent = new Intent(context, MainActivity.class);
        // MainActivity receives tag CHAT_DIALOG plus the conversation id, the group flag and the
        // same title shown as the notification's sender.
        pendingIntent.putExtra("tag", "CHAT_DIALOG");
        pendingIntent.putExtra("chatId", chatId);
        pendingIntent.putExtra("isGroup", msg.isGroup());
        pendingIntent.putExtra("title", sender);

        // The request code is the notification id, distinct from the push path's code. FLAG_CANCEL_CURRENT
        // cancels any earlier PendingIntent for MainActivity with that code, so only the newest extras
        // are delivered and an older notification's tap no longer fires.
        PendingIntent pIntent = PendingIntent.getActivity(context, notifyID, pendingIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        NotificationUtil.notify(context, type, notifyID, icon, avatar, sender, summary, pIntent);
    }

    /**
     * Instance method, unlike noticeManage. When isNotice is true the call returns at once, so
     * only payloads flagged false can raise a notification.
     */
    public void noticeManageFromPush(Context context, PushData pushData, boolean isNotice) {
        if (isNotice){
            //通知消息不作处理
            return;
        }
        //推送消息处理
        String data = pushData.getData();
        CustomMessageInfo customMsgInfo;

        // Same switch mapping as the administrator branch of noticeManage, but the payload needs
        // no message-type check, and switch 3 plays no part in the decision.
        UserInfoProvider provider = MuMianApplication.getProvider();
        int notice0 = provider.getNoticeSwitch(0);
        int notice1 = provider.getNoticeSwitch(1);
        int notice2 = provider.getNoticeSwitch(2);
        int notice3 = provider.getNoticeSwitch(3);
        int notice4 = provider.getNoticeSwitch(4);

        Log.d("ThirdPush","全部通知设置："+provider.getNoticeMap());
        if (notice0==0){
            Log.d("ThirdPush","系统消息被关闭");
            return;
        }

        customMsgInfo = null;
        try {
            // pushData.getData() is parsed as CustomMessageInfo; a parse failure is logged and
            // ends processing without a notification.
            customMsgInfo =  JSON.parseObject(data, CustomMessageInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            FLog.e(e.getMessage());
        }
        if (customMsgInfo != null) {
            //获取消息的type字段（此处以getType()作为判断条件）
            String type = customMsgInfo.getType();
            // source decides the icon and the sender label, and IMMsgType.getMsgTip turns the type
            // into the notification text.
            String source = customMsgInfo.getSource();
            if ("ASSISTANT_JOIN_STUDIO".equals(type)
                    || "JOIN_STUDIO_SELF".equals(type)) {
                if (notice1==0) return;
                showNotificationFromPushMsg(context,source, IMMsgType.getMsgTip(type));
            } else if ("PATIENT_JOIN_STUDIO".equals(type)){
                if (notice2==0) return;
                showNotificationFromPushMsg(context,source, IMMsgType.getMsgTip(type));
            } else if ("JOIN_STUDIO_PATIENT".equals(type)){
                if (notice2==0) return;
                showNotificationFromPushMsg(context,source, IMMsgType.getMsgTip(type));
            } else if ("SCHEDULE_REMIND".equals(type)){
                if (notice4==0) return;
                showNotificationFromPushMsg(context,source, IMMsgType.getMsgTip(type));
            } else {
                showNotificationFromPushMsg(context,source, IMMsgType.getMsgTip(type));
            }
        }
    }



    /**
     * Sender id that noticeManage treats as marking a system message.
     */
    public static final String ADMIN = "administrator";

    /**
     * Posts with id 2 and PendingIntent request code 11, both distinct from the IM path's id and
     * code, so FLAG_CANCEL_CURRENT here does not cancel the IM notification's intent. Only the tag
     * extra is set, so a tap opens MainActivity without a target conversation. A CUSTOM_SERVICE
     * source gets the service-pack icon and that literal string as sender; any other source gets
     * the default avatar and the assistant label. No large bitmap is passed.
     */
    private void showNotificationFromPushMsg(Context context, String source, String msgTip) {
        Log.d("ThirdPush", "showNotificationFromPushMsg() called with: context = [" + context + "], source = [" + source + "], content = [" + msgTip + "]");
        String type = "IMSYSTEM";
        //根据消息元素类型获取消息摘要
        String summary = msgTip;
        int notifyID = 2;
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tag", "CHAT_DIALOG");
        PendingIntent pendingIntent = PendingIntent.getActivity(context,11, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        NotificationUtil.notify(context, type, notifyID,  "CUSTOM_SERVICE".equals(source) ? R.drawable.img_default_avatar_servicepack :
                        R.drawable.img_default_avatar_mumian, null,
                "CUSTOM_SERVICE".equals(source) ? "CUSTOM_SERVICE" : "小棉消息助手", summary, pendingIntent);
    }
}
