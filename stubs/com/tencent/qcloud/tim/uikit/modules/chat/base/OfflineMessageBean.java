package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

/**
 * Stands in for the offline-push payload of Tencent's IM UI kit (not served): what an IM offline
 * push that opens the app carries; sender is the account that sent the message.
 */
public class OfflineMessageBean implements Serializable {

    public String sender;
}
