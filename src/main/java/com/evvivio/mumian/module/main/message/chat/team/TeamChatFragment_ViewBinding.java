/*
 * Binds the fragment's chat layout from the root view the caller passes, since a fragment has no
 * window; unbind clears it and throws on a second call.
 */
package com.evvivio.mumian.module.main.message.chat.team;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.evvivio.mumian.R;

public class TeamChatFragment_ViewBinding implements Unbinder {
  private TeamChatFragment target;

  public TeamChatFragment_ViewBinding(TeamChatFragment target, View source) {
    this.target = target;

    target.mLayoutChat = Utils.findRequiredViewAsType(source, R.id.layout_chat, "field 'mLayoutChat'", ChatLayout.class);
  }

  @Override
  public void unbind() {
    TeamChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutChat = null;
  }
}
