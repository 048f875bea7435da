package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stands in for the conversation list of Tencent's IM UI kit (not served): the logged-in
 * account's conversations from the IM SDK replacement, kept up to date from its conversation
 * events, newest first, with the total unread count; changes go to the IImportConversationManager.
 */
public class ConversationManagerKit {

    private static final String TAG = "ConversationManagerKit";
    private static final int PAGE = 100;
    private static final ConversationManagerKit sInstance = new ConversationManagerKit();

    private final List<ConversationInfo> conversations = new ArrayList<>();
    private IImportConversationManager importManager;

    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            List<ConversationInfo> added = merge(conversationList);
            if (importManager != null) {
                importManager.onNewConversation(added);
            }
            changed();
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            merge(conversationList);
            changed();
        }
    };

    private ConversationManagerKit() {
    }

    public static ConversationManagerKit getInstance() {
        return sInstance;
    }

    public void setImportConversationManager(IImportConversationManager manager) {
        importManager = manager;
    }

    /** Reads the whole list again and follows its changes (TUIKit calls it after login). */
    public void loadConversation() {
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        conversations.clear();
        loadPage(0);
    }

    /** Forgets the list (after logout). */
    public void destroyConversation() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        conversations.clear();
        changed();
    }

    /** The unread messages of all conversations, also told to the IImportConversationManager. */
    public int getUnreadTotal() {
        int total = 0;
        for (ConversationInfo info : conversations) {
            total += info.getUnRead();
        }
        if (importManager != null) {
            importManager.updateUnreadTotal(total);
        }
        return total;
    }

    private void loadPage(long nextSeq) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, PAGE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                merge(result.getConversationList());
                if (result.isFinished()) {
                    changed();
                } else {
                    loadPage(result.getNextSeq());
                }
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "getConversationList failed: " + code + " " + desc);
            }
        });
    }

    /** Puts the SDK's conversations in the list; returns those that were not in it yet. */
    private List<ConversationInfo> merge(List<V2TIMConversation> list) {
        List<ConversationInfo> added = new ArrayList<>();
        for (V2TIMConversation conversation : list) {
            ConversationInfo info = toInfo(conversation);
            int index = indexOf(info.getConversationId());
            if (index >= 0) {
                conversations.set(index, info);
            } else {
                conversations.add(info);
                added.add(info);
            }
        }
        return added;
    }

    private void changed() {
        Collections.sort(conversations, new Comparator<ConversationInfo>() {
            @Override
            public int compare(ConversationInfo a, ConversationInfo b) {
                return Long.compare(b.getLastMessageTime(), a.getLastMessageTime());
            }
        });
        if (importManager != null) {
            importManager.onConversationUpdate(new ArrayList<>(conversations));
        }
        getUnreadTotal();
    }

    private int indexOf(String conversationId) {
        for (int i = 0; i < conversations.size(); i++) {
            if (conversations.get(i).getConversationId().equals(conversationId)) {
                return i;
            }
        }
        return -1;
    }

    private static ConversationInfo toInfo(V2TIMConversation conversation) {
        ConversationInfo info = new ConversationInfo();
        boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setConversationId(conversation.getConversationID());
        info.setGroup(group);
        info.setId(group ? conversation.getGroupID() : conversation.getUserID());
        info.setTitle(conversation.getShowName());
        info.setUnRead(conversation.getUnreadCount());
        if (conversation.getLastMessage() != null) {
            List<MessageInfo> last = MessageInfoUtil.TIMMessage2MessageInfo(conversation.getLastMessage());
            if (!last.isEmpty()) {
                info.setLastMessage(last.get(0));
            }
            info.setLastMessageTime(conversation.getLastMessage().getTimestamp());
        }
        return info;
    }
}
