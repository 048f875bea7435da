/*
 * Renders custom messages in one-to-one chats. For each parsed message it casts the holder to
 * MessageContentHolder and passes that holder's content frame, the sender side, the message's
 * extra string and a manager flag to a ChatDrawImpl. The ChatDrawImpl is built once in the
 * constructor with the same click listener. The flag is set from outside through
 * isManager(boolean), and each onDraw reads it at draw time.
 */
package com.evvivio.mumian.module.main.message.draw;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;

public class C2CCustomMessageDraw extends BaseChatDraw {
    private String TAG = "CustomMessage";
    private Context context;
    private LayoutInflater inflater;
    private Gson gson;
    /**
     * Read on every onDraw call, so changing it affects only messages drawn after the change, not
     * views already bound.
     */
    private boolean isManager = false;
    private C2CCustomMsgHandleListener listener;
    private String userId;
    /**
     * Created once per drawer with the shared listener and used for all drawing.
     */
    private final ChatDrawImpl mChatDraw;

    public C2CCustomMessageDraw(Context context, C2CCustomMsgHandleListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        gson = new Gson();
        UserBean userBean = MuMianApplication.getUserBean();
        if (userBean != null) {
            userId = userBean.getUserId();
        }
        mChatDraw = new ChatDrawImpl(context, listener);
    }

    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo info, String id, String type, String text, String data, MessageLayout.OnItemClickListener mOnItemClickListener) {
        // The cast requires getExtra() to hold a String or null; any other object throws
        // ClassCastException here.
        String extra = (String) info.getExtra();
        Log.d(TAG, "onDraw() called with: parent = [" + parent + "], info = [" + info + "], id = [" + id + "], type = [" + type + "], text = [" + text + "], data = [" + data + "],extra=" + extra);
        // The cast requires the parent to be a MessageContentHolder, because the drawing target is
        // its msgContentFrame.
        MessageContentHolder contentHolder = (MessageContentHolder) parent;
        boolean isSelf = info.isSelf();
        mChatDraw.drawCustomMessage(parent, contentHolder.msgContentFrame, isSelf, id, type, text, data, extra, mOnItemClickListener, isManager);
    }

    /**
     * Setter for the manager flag passed to ChatDrawImpl on later draws.
     */
    public void isManager(boolean manager) {
        isManager = manager;

    }
}
