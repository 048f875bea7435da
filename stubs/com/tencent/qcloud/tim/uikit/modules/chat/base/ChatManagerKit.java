/*
 * Paging is guarded by two flags: loading refuses a second request until the first one answers,
 * and noMore, set when a page holds fewer than 20 messages, stops further requests until
 * setChatInfo clears it. Each request asks for the page before the list's first entry, or for the
 * newest page when the list is empty. An answer that arrives after setChatInfo has set a different
 * ChatInfo object is dropped. SDK pages are converted and reversed, then filtered in the same way
 * as adapter pages. Sends fill in sender, target and status, address the message by user or group
 * id according to the chat type, and store the id the SDK returns on the message.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the chat manager of Tencent's IM UI kit (not served): the open chat's messages.
 * It sends through the IM SDK replacement, adds the chat's new messages as they arrive, pages
 * history back (through the app's CustomHistoryAdapter when one is set, else from the SDK) and
 * deletes; each message passes the chat's interceptor first.
 */
public class ChatManagerKit {

    public interface ChatMessageEventListener {
        void onSendMsgSuccess(MessageInfo messageInfo);

        void onSendMsgError(MessageInfo messageInfo);
    }

    private static final int PAGE = 20;
    private static final String MODULE = "ChatManagerKit";

    private final ChatProvider provider = new ChatProvider();
    private ChatInfo chatInfo;
    private ChatProvider.ChatInterceptor interceptor;
    private ChatProvider.ChatRoomListener roomListener;
    private CustomHistoryAdapter historyAdapter;
    private ChatMessageEventListener eventListener;
    private OfflineInfo offlineInfo;
    private boolean loading;
    private boolean noMore;

    private final IMEventListener receiver = new IMEventListener() {
        @Override
        public void onNewMessage(V2TIMMessage msg) {
            onReceiveMessage(msg);
        }
    };

    /** Opens the chat: the list empties and the chat's new messages are received from now on. */
    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        noMore = false;
        provider.clear();
        TUIKit.addIMEventListener(receiver);
    }

    /** Stops receiving (the list is off screen); setChatInfo or resume starts again. */
    public void destroyChat() {
        TUIKit.removeIMEventListener(receiver);
    }

    public void resume() {
        if (chatInfo != null) {
            TUIKit.addIMEventListener(receiver);
        }
    }

    public ChatProvider getCurrentProvider() {
        return chatInfo == null ? null : provider;
    }

    public void setChatMessageEventListener(ChatMessageEventListener listener) {
        eventListener = listener;
    }

    public void setInterceptor(ChatProvider.ChatInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public void setChatRoomListener(ChatProvider.ChatRoomListener listener) {
        roomListener = listener;
    }

    public void setHistoryAdapter(CustomHistoryAdapter adapter) {
        historyAdapter = adapter;
    }

    public void setOfflineInfo(OfflineInfo info) {
        offlineInfo = info;
    }

    /**
     * Sends to the open chat and shows the message (status sending, then sent or failed); retry
     * resends one already in the list.
     */
    public void sendMessage(final MessageInfo info, boolean retry, final IUIKitCallBack callBack) {
        if (chatInfo == null || info == null || info.getTimMessage() == null) {
            if (callBack != null) {
                callBack.onError(MODULE, -1, "no chat open or nothing to send");
            }
            return;
        }
        final boolean group = chatInfo.isGroup();
        info.setSelf(true);
        info.setRead(true);
        info.setGroup(group);
        info.setToUser(chatInfo.getId());
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        if (!retry && !intercepted(info, true)) {
            provider.addMessageInfo(info);
        }
        V2TIMOfflinePushInfo pushInfo = null;
        if (offlineInfo != null) {
            pushInfo = new V2TIMOfflinePushInfo();
            pushInfo.setTitle(offlineInfo.getTitle());
            pushInfo.setDesc(String.valueOf(info.getExtra()));
        }
        info.setId(V2TIMManager.getMessageManager().sendMessage(info.getTimMessage(),
                group ? null : chatInfo.getId(), group ? chatInfo.getId() : null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, pushInfo, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                        info.setMsgTime(message.getTimestamp());
                        provider.updateMessageInfo(info);
                        if (eventListener != null) {
                            eventListener.onSendMsgSuccess(info);
                        }
                        if (callBack != null) {
                            callBack.onSuccess(message);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        info.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                        provider.updateMessageInfo(info);
                        if (eventListener != null) {
                            eventListener.onSendMsgError(info);
                        }
                        if (callBack != null) {
                            callBack.onError(MODULE, code, desc);
                        }
                    }
                }));
    }

    /** Loads the page before the oldest shown message (all newest when the list is empty). */
    public void loadChatMessages(final IUIKitCallBack callBack) {
        if (chatInfo == null || loading || noMore) {
            return;
        }
        loading = true;
        final ChatInfo chat = chatInfo;
        List<MessageInfo> shown = provider.getDataSource();
        MessageInfo oldest = shown.isEmpty() ? null : shown.get(0);
        V2TIMValueCallback<List<MessageInfo>> pageCallback = new V2TIMValueCallback<List<MessageInfo>>() {
            @Override
            public void onSuccess(List<MessageInfo> page) {
                loading = false;
                if (chat != chatInfo) {
                    return;
                }
                noMore = page.size() < PAGE;
                List<MessageInfo> kept = new ArrayList<>();
                for (MessageInfo info : page) {
                    if (info != null && !intercepted(info, false)) {
                        kept.add(info);
                    }
                }
                provider.addMessageList(kept, true);
                if (roomListener != null) {
                    roomListener.onHistoryMsgLoadSuccess();
                }
                if (callBack != null) {
                    callBack.onSuccess(kept);
                }
            }

            @Override
            public void onError(int code, String desc) {
                loading = false;
                if (callBack != null) {
                    callBack.onError(MODULE, code, desc);
                }
            }
        };
        if (historyAdapter != null) {
            if (chat.isGroup()) {
                historyAdapter.getGroupHistoryMessageList(chat.getId(), PAGE, oldest, pageCallback);
            } else {
                historyAdapter.getC2CHistoryMessageList(chat.getId(), PAGE, oldest, pageCallback);
            }
            return;
        }
        V2TIMValueCallback<List<V2TIMMessage>> sdkCallback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                List<MessageInfo> page = new ArrayList<>();
                for (V2TIMMessage m : messages) {
                    page.addAll(MessageInfoUtil.TIMMessage2MessageInfo(m));
                }
                Collections.reverse(page); // the SDK pages newest first
                pageCallback.onSuccess(page);
            }

            @Override
            public void onError(int code, String desc) {
                pageCallback.onError(code, desc);
            }
        };
        V2TIMMessage last = oldest == null ? null : oldest.getTimMessage();
        if (chat.isGroup()) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chat.getId(), PAGE, last, sdkCallback);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chat.getId(), PAGE, last, sdkCallback);
        }
    }

    /**
     * Removes the message; with a history adapter the app's server is told too (a stored record
     * through deleteMessage, which may take the removal over by returning true).
     */
    public void deleteMessage(MessageInfo info) {
        int position = provider.getDataSource().indexOf(info);
        if (historyAdapter != null) {
            if (info.getSourceType() == 1) {
                if (historyAdapter.deleteMessage(position, info, provider)) {
                    return;
                }
            } else {
                historyAdapter.deleteMessageFromIM(position, info, provider);
            }
        }
        provider.deleteMessageInfo(info);
    }

    private void onReceiveMessage(V2TIMMessage msg) {
        if (chatInfo == null) {
            return;
        }
        boolean ours = chatInfo.isGroup() ? chatInfo.getId().equals(msg.getGroupID())
                : msg.getGroupID() == null && chatInfo.getId().equals(msg.getUserID());
        if (!ours) {
            return;
        }
        for (MessageInfo info : MessageInfoUtil.TIMMessage2MessageInfo(msg)) {
            if (!intercepted(info, true)) {
                provider.addMessageInfo(info);
            }
        }
        if (roomListener != null) {
            roomListener.onNewMsg();
        }
    }

    private boolean intercepted(MessageInfo info, boolean isNewMessage) {
        return interceptor != null && interceptor.interceptor(info, isNewMessage);
    }
}
