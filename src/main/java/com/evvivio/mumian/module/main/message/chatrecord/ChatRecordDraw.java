/*
 * Draws custom chat-record messages by passing the fields parsed by BaseChatRecordDraw to a
 * ChatDrawImpl. That drawer is created once in the constructor and reused for every message. Each
 * message is drawn into the content frame of the record holder it arrives in, along with its self
 * flag and the target user id taken from its extra.
 */
package com.evvivio.mumian.module.main.message.chatrecord;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.TimMsgBody;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.module.main.message.chatrecord.holder.RecordContentHolder;
import com.evvivio.mumian.module.main.message.draw.C2CCustomMsgHandleListener;
import com.evvivio.mumian.module.main.message.draw.ChatDrawImpl;

public class ChatRecordDraw extends BaseChatRecordDraw {
    private String TAG = "CustomMessage";
    private Context context;
    private LayoutInflater inflater;
    private Gson gson;
    private String userId;

    private C2CCustomMsgHandleListener listener;

    private final ChatDrawImpl mChatDraw;


    public ChatRecordDraw(Context context, C2CCustomMsgHandleListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        gson = new Gson();

        UserBean currentUser = MuMianApplication.getUserBean();
        // With no logged-in user, userId stays null.
        if (currentUser != null) {
            this.userId = currentUser.getUserId();
        }

        mChatDraw = new ChatDrawImpl(this.context, listener);
    }

    @Override
    public void onDraw(ICustomMessageViewGroup parent, TimMsgBody info, String id, String type, String text, String data) {
        // Logs every parsed field, including the raw data, at debug level on each draw.
        Log.d(TAG, "onDraw() called with: parent = [" + parent + "], info = [" + info + "], id = [" + id + "], type = [" + type + "], text = [" + text + "], data = [" + data + "]");

        // Throws ClassCastException unless the holder passed in is a RecordContentHolder.
        RecordContentHolder contentHolder = (RecordContentHolder) parent;

        boolean msgIsSelf = info.isSelf();

        // The extra must be a String or null; a null passes on unchanged as targetUserId.
        String targetUserId = (String) info.getExtra();

        mChatDraw.drawCustomMessage(parent, contentHolder.msgContentFrame, msgIsSelf, id, type, text, data, targetUserId, null, false);
    }


}
