/*
 * Routes chat messages between the IM SDK, third-party push and the app's screens. Push payloads
 * are parsed into PushData, passed to ConversationMessageMgr and the registered PushMsgListeners
 * on the main thread, and then checked for page refresh and for a notification. Live IM messages
 * become MessageInfo objects, go to ConversationMessageMgr, and are each checked for refresh.
 * sendMessage marks an outgoing message as sent by the user and read, sends it through the V2TIM
 * message manager, and reports send, success and failure to the OnSendMessageListeners. Static
 * helpers find an audio URL in custom message JSON and download it once into the record cache
 * directory on an IO thread.
 */
package com.evvivio.mumian.common.mgr;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.MD5Utils;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.evvivio.mumian.common.bean.CustomAudioData;
import com.evvivio.mumian.common.bean.CustomMessageInfo;
import com.evvivio.mumian.common.bean.PushData;
import com.evvivio.mumian.common.bean.im.RemindData;
import com.pellator.netlib.FHttp;
import com.pellator.netlib.callback.FileCallBack;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;

public class ChatMessageMgr {

    private String TAG = "ChatMessageMgr";
    private static ChatMessageMgr instance;

    private ChatMessageMgr() {

    }

    /**
     * Callbacks for outgoing messages. onSend fires as soon as the send call returns, and
     * onSuccess or onError fires when the SDK reports the result; all three fire only when
     * sendMessage runs with isNotify true.
     */
    public interface OnSendMessageListener{
        void onError(MessageInfo message);
        void onSend(MessageInfo message);
        void onSuccess(MessageInfo message);
    }


    public static ChatMessageMgr getInstance(){
        if (instance == null){
            instance = new ChatMessageMgr();
        }
        return instance;
    }


    /**
     * Both lists are plain ArrayLists. A listener that adds or removes itself from inside a notify
     * call changes the list while it is being iterated, and ArrayList then throws
     * ConcurrentModificationException.
     */
    List<PushMsgListener> pushMsgListeners = new ArrayList<>();
    List<OnSendMessageListener> sendMessageListeners = new ArrayList<>();

    /**
     * These two decide, message by message, whether a page should refresh and whether a system
     * notification is shown.
     */
    private MessageEventRefresh eventRefresh = new MessageEventRefresh();
    private MessageNotice messageNotice = new MessageNotice();


    /**
     * Null or empty data is ignored. Any parse or handling exception is caught and logged under
     * "ThirdPush", so a malformed payload is dropped. messageId holds PushData.getData(), while
     * messageId1 holds PushData.getMessageId().
     */
    public void onMessageFromPush(Context context, String brand, String data, boolean isInQuiet) {
        if (!TextUtils.isEmpty(data)) {
            try {
                PushData pushData = JSON.parseObject(data, PushData.class);
                String messageId = pushData.getData();
                String messageId1 = pushData.getMessageId();
                long pushTime = pushData.getPushTime();

                // subscribeOn(mainThread) schedules the body on the main thread asynchronously, so
                // the refresh and notice checks below do not wait for it.
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
                        // 在主线程调用
                        ConversationMessageMgr.getInstance().onMessageFromPush(pushData);
                        // The listener gets getMessageId() as pushType and getData() as data,
                        // matching the parameter order of notifyPushMsgListener.
                        notifyPushMsgListener(messageId1, messageId, pushTime);
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();

                //检查是否要刷新页面
                eventRefresh.checkRefreshInfoFromPush(messageId);
                //检查是否要发送通知
                messageNotice.noticeManageFromPush(context,pushData,isInQuiet);
            } catch (Exception e) {
                e.printStackTrace();
                Log.w("ThirdPush", String.valueOf(e.getMessage()));
            }
        }
    }

    // 消息通知
    public void onMessage(Context context,V2TIMMessage timMessage) {

        // Typing-indicator custom messages are dropped before conversion, so they never reach the
        // conversation manager or the refresh checks.
        if (timMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {  // 过滤正在输入
            if (MessageInfoUtil.isTyping(timMessage.getCustomElem().getData())) {
                return;
            }
        }

        List<MessageInfo> messageInfos = MessageInfoUtil.TIMMessage2MessageInfo(timMessage);//此方法是将收到的消息转换成为了MessageInfo的对象

        // The whole converted batch goes to the conversation manager before any single message is
        // checked for refresh.
        ConversationMessageMgr.getInstance().onMessage(messageInfos);

        for (MessageInfo messageInfo : messageInfos) {
            //检查消息是否要刷新数据
            eventRefresh.checkRefreshInfo(messageInfo);
        }


    }


    // 添加消息监听，用于刷新页面
    public void addPushMsgListener(PushMsgListener activity) {
        // The contains check keeps each listener registered once; adding a duplicate does nothing.
        if (!pushMsgListeners.contains(activity)) {
            pushMsgListeners.add(activity);
        }
    }

    // 移除监听，避免内存泄漏
    public void removePushMsgListener(PushMsgListener activity) {
        if (pushMsgListeners.contains(activity)) {
            pushMsgListeners.remove(activity);
        }
    }

    // 遍历listener
    public void notifyPushMsgListener(String pushType, String data, long pushTime) {
        // Listeners run in the order they were registered, on the calling thread.
        for (PushMsgListener listener : pushMsgListeners) {
            listener.onMessage(pushType, data, pushTime);
        }
    }


    // 添加发送消息监听，用于刷新页面
    public void addOnSendMessageListener(OnSendMessageListener activity) {
        if (!sendMessageListeners.contains(activity)) {
            sendMessageListeners.add(activity);
        }
    }

    // 移除监听，避免内存泄漏
    public void removeOnSendMessageListener(OnSendMessageListener activity) {
        if (sendMessageListeners.contains(activity)) {
            sendMessageListeners.remove(activity);
        }
    }

    // 遍历listener
    public void notifySendOnError(MessageInfo messageInfo) {
        for (OnSendMessageListener listener : sendMessageListeners) {
            listener.onError(messageInfo);
        }
    }

    public void notifySendOnSuccess(MessageInfo messageInfo) {
        for (OnSendMessageListener listener : sendMessageListeners) {
            listener.onSuccess(messageInfo);
        }
    }

    public void notifySendOnSend(MessageInfo messageInfo) {
        for (OnSendMessageListener listener : sendMessageListeners) {
            listener.onSend(messageInfo);
        }
    }



    /**
     * Convenience overload that always notifies the send listeners, as if isNotify were true.
     */
    public void sendMessage(MessageInfo messageInfo, String id, boolean isGroup,
                            boolean onlineUserOnly, OfflineInfo offlineInfo,
                            IUIKitCallBack callBack) {
        sendMessage(messageInfo, id, isGroup, onlineUserOnly, offlineInfo, true,callBack);
    }

    public void sendMessage(MessageInfo messageInfo, String id, boolean isGroup,
                            boolean onlineUserOnly, OfflineInfo offlineInfo, boolean isNotify,IUIKitCallBack callBack) {
        messageInfo.setSelf(true);
        messageInfo.setRead(true);
        // Offline push info is built only when the test-environment flag and onlineUserOnly are
        // both true; otherwise info stays null and no offline push data is attached.
        boolean v2TIMOfflinePushInfo = TUIKit.getConfigs().getGeneralConfig().isTestEnv();
        V2TIMOfflinePushInfo info = null;
        if (v2TIMOfflinePushInfo && onlineUserOnly) {
            info = new V2TIMOfflinePushInfo();
            // A Random seeded with 100 returns the same first nextInt on every call, so these ext
            // bytes are identical for every message.
            info.setExt(("test" + new Random(100).nextInt()).getBytes()); // test 为固定测试数据
            if (offlineInfo != null) {
                // getExtra is cast to String. A non-String extra throws ClassCastException, which
                // is caught here, leaving the title set without a description.
                try {
                    info.setTitle(offlineInfo.getTitle());
                    info.setDesc((String) messageInfo.getExtra());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            info.setAndroidOPPOChannelID("IMSYSTEM");
        }

        V2TIMMessage v2TIMMessage = null;
        String userId = "";
        String groupId = "";

        // Both branches set the group flag and the recipient; they differ only in whether id is
        // kept as userId or as groupId. For a group send the SDK gets (null, groupId), and for a
        // one-to-one send it gets (userId, null).
        if (isGroup) {
            messageInfo.setGroup(isGroup);
            messageInfo.setToUser(id);
            groupId = id;
        } else {
            messageInfo.setGroup(isGroup);
            messageInfo.setToUser(id);
            userId = id;
        }
        v2TIMMessage = messageInfo.getTimMessage();
        // The SDK returns the message id right away, and it is stored on messageInfo before any
        // result callback runs.
        messageInfo.setId(V2TIMManager.getMessageManager()
                .sendMessage(v2TIMMessage, isGroup ? null : userId, isGroup ? groupId : null,
                        V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, info,
                        new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onProgress(int i) {
                            }

                            @Override
                            public void onError(int code, String desc) {
                                // On failure the caller's callback runs first, then the status
                                // becomes SEND_FAIL and the listeners are told. The callback
                                // therefore still sees the old status.
                                Log.d(TAG, "onError() called with: code = [" + code + "], desc = [" + desc + "]");
                                if (callBack != null) {
                                    callBack.onError("", code, desc);
                                }
                                messageInfo.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                                if(isNotify)
                                    notifySendOnError(messageInfo);

                            }

                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                Log.d(TAG, "onSuccess() called with: v2TIMMessage = [" + v2TIMMessage + "]");
                                messageInfo.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                                if(isNotify)
                                    notifySendOnSuccess(messageInfo);

                                if (callBack != null)
                                callBack.onSuccess(v2TIMMessage);
                            }
                        }));
        // onSend listeners fire after sendMessage returns its id, and normally before the SDK
        // delivers a result.
        if(isNotify)
            notifySendOnSend(messageInfo);

    }




    /**
     * Finds a downloadable audio URL in a custom message's JSON. For SCHEDULE_REMIND, the
     * reminder's voiceUrl is itself JSON, and its "path" field is the URL. For CUSTOM_VOICE, the
     * URL is the url field of the audio data. Other types leave url null and are only logged. Any
     * exception is caught and the method returns.
     */
    public static void resCheckLoad(String msgInfo) {
        try {
            CustomMessageInfo customMessageInfo = JSON.parseObject(msgInfo,CustomMessageInfo.class);
            if (customMessageInfo == null)return;

            String type = customMessageInfo.getType();
            String data = customMessageInfo.getData();
            String url = null;
            if ("SCHEDULE_REMIND".equals(type)) {
                RemindData remindData = JSON.parseObject(data,RemindData.class);
                if (remindData == null)return;
                String voiceUrl = remindData.getVoiceUrl();
                if (!TextUtils.isEmpty(voiceUrl)) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = JSON.parseObject(voiceUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A voiceUrl that does not parse as a JSON object ends the method without a
                    // download.
                    if (jsonObject == null) return;
                    String path = jsonObject.getString("path");
                    url = path;
                }
            }else if ("CUSTOM_VOICE".equals(type)) {
                CustomAudioData audioData = JSON.parseObject(data,CustomAudioData.class);
                // If the data does not parse, audioData is null and the exception lands in the
                // outer catch.
                url = audioData.getUrl();
            }

            // Only null is logged here. An empty or non-http string still goes to downloadRes,
            // where it fails the scheme check and nothing is downloaded.
            if(url != null){
                downloadRes(url);
            }else {
                Log.d("ResourceDownload", "资源地址是空的 ，MsgType:" + type);
            }

        }catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Runs on an RxJava IO thread, so the synchronous request below does not block the caller.
     * Only http: and https: URLs are fetched. The cache name is the MD5 of the URL inside
     * RECORD_DOWNLOAD_DIR, so a URL whose file already exists is skipped. Download errors are only
     * logged.
     */
    public static void downloadRes(String voiceUrl) {
        Log.d("Audio", "downloadAudio() called with: url = [" + voiceUrl + "]");
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {

                Log.d("Audio", "subscribe() called with: emitter = [" + emitter + "]");
                if (voiceUrl.startsWith("http:") || voiceUrl.startsWith("https:")) {
                    // The directory and MD5 name here are the same ones passed to FileCallBack
                    // below, so the exists check looks where the download is written.
                    String cacheKey = TUIKitConstants.RECORD_DOWNLOAD_DIR  + MD5Utils.getMD5String(voiceUrl);
                    File file = new File(cacheKey);
                    if (!file.exists()) {
                        Log.d("Audio", "开始下载");
                        FHttp.get().url(voiceUrl).builder().syn(new FileCallBack(TUIKitConstants.RECORD_DOWNLOAD_DIR, MD5Utils.getMD5String(voiceUrl)) {
                            @Override
                            public void onError(Call call, Exception e) {
                                Log.d("Audio", "onError() called with: call = [" + call + "], e = [" + e + "]");


                            }

                            @Override
                            public void onResponse(File response) {
                                Log.d("Audio", "onResponse() called with: file = [" + response.getAbsoluteFile() + "]");
                            }



                        });
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

}
