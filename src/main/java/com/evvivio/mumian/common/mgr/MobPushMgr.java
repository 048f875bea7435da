/*
 * Connects the app to the MobPush SDK. init() registers a receiver that forwards the pushData
 * extra of each incoming message to handlerPushMsg, and passes the device token to
 * ThirdPushTokenMgr. Pass-through messages are forwarded with isNotice false and notification
 * messages with true, while opened, tag and alias callbacks are only logged. handlerPushMsg
 * unwraps the JSON's content field and hands it to ChatMessageMgr. The alias helpers are static
 * and call MobPush directly, so they don't need the singleton.
 */
package com.evvivio.mumian.common.mgr;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.obvetor.base.common.log.FLog;
import com.evvivio.mumian.thirdpush.ThirdPushTokenMgr;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MobPushMgr {

    private static final String TAG = "ThirdPush";
    public static MobPushMgr instance;

    /**
     * Created on first call; the constructor is private, so this is the only way to obtain the
     * instance.
     */
    public static MobPushMgr getInstance() {
        if (instance == null) {
            instance = new MobPushMgr();
        }
        return instance;
    }

    private MobPushMgr() {
    }

    /**
     * Accepts a null callback, in which case the token is fetched and dropped; the token arrives
     * through the callback, not as a return value.
     */
    public void getDeviceToken(MobPushCallback<String> callback) {
        MobPush.getDeviceToken(new MobPushCallback<String>() {
            @Override
            public void onCallback(String data) {
                if (callback != null) {
                    callback.onCallback(data);
                }
            }
        });
    }


    /**
     * Registering the receiver here is what routes incoming pushes into handlerPushMsg; the
     * registration id is only logged.
     */
    public void init() {
        MobPush.setAppForegroundHiddenNotification(true);
        MobPush.getRegistrationId(new MobPushCallback<String>() {
            @Override
            public void onCallback(String registrationId) {
                Log.w("MobPushLogger", "RegistrationId:" + registrationId);
            }
        });

        MobPushReceiver mobPushReceiver = new MobPushReceiver() {
            @Override
            public void onCustomMessageReceive(Context context, MobPushCustomMessage message) {
                Log.d(TAG, "onCustomMessageReceive() called with: context = [" + context + "], message = [" + message + "]");
                //处理透传消息
                String content = message.getContent();
                String messageId = message.getMessageId();
                // The payload is taken from the pushData extra rather than from the message
                // content.
                String pushData = message.getExtrasMap().get("pushData");
                handlerPushMsg(context, messageId, pushData, false);
                return;
            }

            @Override
            public void onNotifyMessageReceive(Context context, MobPushNotifyMessage message) {
                Log.d(TAG, "onNotifyMessageReceive() called with: context = [" + context + "], message = [" + message + "]");
                //处理通知消息
                HashMap<String, String> map = message.getExtrasMap();
                String messageId = message.getMessageId();
                String pushData = map.get("pushData");
                // Notification messages are forwarded with isNotice true, unlike pass-through
                // messages.
                handlerPushMsg(context, messageId, pushData, true);
            }

            @Override
            public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message) {
                Log.d(TAG, "onNotifyMessageOpenedReceive() called with: context = [" + context + "], message = [" + message + "]");
            }

            @Override
            public void onTagsCallback(Context context, String[] tags, int operation, int errorCode) {
                //标签相关操作回调
                Log.d(TAG, "onTagsCallback() called with: context = [" + context + "], tags = [" + tags + "], operation = [" + operation + "], errorCode = [" + errorCode + "]");
            }

            @Override
            public void onAliasCallback(Context context, String s, int operation, int errorCode) {
                //别名相关操作回调
                Log.d(TAG, "onAliasCallback() called with: context = [" + context + "], alias = [" + s + "], operation = [" + operation + "], errorCode = [" + errorCode + "]");
                String value = "";
                // Operation codes 0, 1 and 2 map to get, set and delete labels; any other code
                // leaves the label empty, and errorCode 0 is logged as success.
                if (operation == 0) {
                    value = "获取别名";
                } else if (1 == operation) {
                    value = "设置别名";
                } else if (2 == operation) {
                    value = "删除别名";
                }
                FLog.d("操作：" + value + ";结果："+(errorCode==0?"成功":"失败") + " 别名【" + s + "】");
                return;
            }


        };
        MobPush.addPushReceiver(mobPushReceiver);

        getDeviceToken(new MobPushCallback<String>() {
            @Override
            public void onCallback(String token) {
                Log.w("MobPushLogger", "[MobPush] token:" + token);
                // Each token the callback delivers is handed to ThirdPushTokenMgr.
                ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
            }
        });
    }

    /**
     * Expects pushData to be a JSON object with a content field, for example {"content":"x"}
     * forwards "x" as data. Null or empty input is skipped, and malformed JSON or a missing
     * content field raises JSONException, which is caught, so nothing is forwarded.
     */
    public void handlerPushMsg(Context context, String messageId, String pushData,
                               boolean isNotice) {
        Log.d(TAG, "mobPush通知===>>>>>" + pushData);
        if (!TextUtils.isEmpty(pushData)) {
            Log.d(TAG, pushData);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(pushData);
                String data = jsonObject.getString("content");
                ChatMessageMgr.getInstance().onMessageFromPush(context, messageId, data, isNotice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置别名
     */
    public static void setAlias(String alias) {
        MobPush.setAlias(alias);
    }

    public static void clearAlias() {
        MobPush.deleteAlias();
    }

    public static void getAlias() {
        MobPush.getAlias();
    }
}
