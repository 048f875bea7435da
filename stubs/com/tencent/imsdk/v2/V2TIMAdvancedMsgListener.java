package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Stands in for the Tencent IM SDK's message listener: new messages, C2C read receipts and
 * revokes, delivered on the main thread by the in-memory replacement.
 */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
    }

    public void onRecvMessageRevoked(String msgID) {
    }
}
