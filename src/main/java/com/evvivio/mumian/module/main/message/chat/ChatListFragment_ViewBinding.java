/*
 * Binds ChatListFragment's chat layout and calling room view to views found under a source view,
 * and sets both fields to null on unbind. The target is held only until unbind runs, so the
 * binding cannot be cleared twice.
 */
package com.evvivio.mumian.module.main.message.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.CallingRoomView;

public class ChatListFragment_ViewBinding implements Unbinder {
  private ChatListFragment target;

  public ChatListFragment_ViewBinding(ChatListFragment target, View source) {
    this.target = target;

    // Throws when either id is missing or the view found has a different type.
    target.mLayoutChat = Utils.findRequiredViewAsType(source, R.id.layout_chat, "field 'mLayoutChat'", ChatLayout.class);
    target.mCallingView = Utils.findRequiredViewAsType(source, R.id.callingroom, "field 'mCallingView'", CallingRoomView.class);
  }

  @Override
  public void unbind() {
    ChatListFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutChat = null;
    target.mCallingView = null;
  }
}
