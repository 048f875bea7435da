package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Stands in for the Tencent IM SDK's page of conversations: the page, where the next one starts
 * and whether this was the last.
 */
public class V2TIMConversationResult {
    final long nextSeq;
    final boolean finished;
    final List<V2TIMConversation> conversationList;

    V2TIMConversationResult(long nextSeq, boolean finished, List<V2TIMConversation> conversationList) {
        this.nextSeq = nextSeq;
        this.finished = finished;
        this.conversationList = conversationList;
    }

    public long getNextSeq() {
        return nextSeq;
    }

    public boolean isFinished() {
        return finished;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }
}
