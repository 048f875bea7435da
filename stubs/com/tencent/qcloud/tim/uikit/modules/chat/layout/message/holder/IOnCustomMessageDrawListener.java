package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Stands in for the custom-message draw hook of Tencent's IM UI kit (not served): MessageLayout
 * calls it for every custom message row it shows.
 */
public interface IOnCustomMessageDrawListener {

    void onDraw(ICustomMessageViewGroup parent, MessageInfo info, MessageLayout.OnItemClickListener onItemClickListener);
}
