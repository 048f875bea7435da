package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.base.CustomHistoryAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineInfo;

/**
 * Stands in for the chat view of Tencent's IM UI kit (not served): an AbsChatLayout bound to one
 * conversation (setChatInfo), whose first page of messages loads once the app has set its history
 * adapter, interceptor and listeners; it receives the chat's messages while on screen.
 */
public class ChatLayout extends AbsChatLayout {

    private final ChatManagerKit chatManager = new ChatManagerKit();

    public ChatLayout(Context context) {
        super(context);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ChatManagerKit getChatManager() {
        return chatManager;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        chatManager.setChatInfo(chatInfo);
        getTitleBar().setText(chatInfo.getChatName());
        getMessageLayout().setProvider(chatManager.getCurrentProvider());
        new Handler(Looper.getMainLooper()).post(new Runnable() { // after the app's setters that follow
            @Override
            public void run() {
                loadMessages();
            }
        });
    }

    public void setHistoryAdapter(CustomHistoryAdapter adapter) {
        chatManager.setHistoryAdapter(adapter);
    }

    public void setChatInterceptor(ChatProvider.ChatInterceptor interceptor) {
        chatManager.setInterceptor(interceptor);
    }

    public void setChatRoomListener(ChatProvider.ChatRoomListener listener) {
        chatManager.setChatRoomListener(listener);
    }

    public void setOfflineInfo(OfflineInfo offlineInfo) {
        chatManager.setOfflineInfo(offlineInfo);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        chatManager.resume();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        chatManager.destroyChat();
    }
}
