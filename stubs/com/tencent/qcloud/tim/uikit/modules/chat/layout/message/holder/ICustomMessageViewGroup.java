package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

/**
 * Stands in for the custom-message row of Tencent's IM UI kit (not served): where a custom
 * message's own view goes.
 */
public interface ICustomMessageViewGroup {

    /** Replaces the whole row (avatar, name, bubble) with the view, as a notice line. */
    void addMessageItemView(View view);

    /** Puts the view in the row's message bubble. */
    void addMessageContentView(View view);
}
