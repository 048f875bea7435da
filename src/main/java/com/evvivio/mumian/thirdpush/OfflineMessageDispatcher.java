package com.evvivio.mumian.thirdpush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.xiaomi.mipush.sdk.MiPushMessage;

/**
 * Reads the IM offline push that opened the app from its launch intent. The IM message's offline
 * push "ext" arrives as the extra "ext" (inside the MiPushMessage under "key_message" on Xiaomi
 * devices); its JSON holds the message under "entity".
 */
public class OfflineMessageDispatcher {
    private static final String TAG = "OfflineMessageDispatcher";

    /**
     * The pushed message, or null when the intent carries none or it can't be read.
     */
    public static OfflineMessageBean parseOfflineMessage(Intent intent) {
        Bundle bundle = intent == null ? null : intent.getExtras();
        if (bundle == null) {
            return null;
        }
        String ext = null;
        Object value = bundle.get("ext");
        if (value instanceof String) {
            ext = (String) value;
        } else if (bundle.get("key_message") instanceof MiPushMessage) {
            ext = ((MiPushMessage) bundle.get("key_message")).getExtra().get("ext");
        }
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        try {
            JSONObject entity = JSON.parseObject(ext).getJSONObject("entity");
            return entity == null ? null : entity.toJavaObject(OfflineMessageBean.class);
        } catch (Exception e) {
            Log.w(TAG, "unreadable offline push: " + ext, e);
            return null;
        }
    }
}
