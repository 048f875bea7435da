/*
 * Looks up MsgPushActivity's chat list by id, under the window's decor view by default, and
 * assigns it to mChatMessageLayout. unbind nulls that field and throws IllegalStateException if it
 * has already been called.
 */
package com.evvivio.mumian.module.main.message.assistant;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.ChatRecyclerView;

public class MsgPushActivity_ViewBinding implements Unbinder {
  private MsgPushActivity target;

  public MsgPushActivity_ViewBinding(MsgPushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgPushActivity_ViewBinding(MsgPushActivity target, View source) {
    this.target = target;

    target.mChatMessageLayout = Utils.findRequiredViewAsType(source, R.id.chat_message_layout, "field 'mChatMessageLayout'", ChatRecyclerView.class);
  }

  @Override
  public void unbind() {
    MsgPushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatMessageLayout = null;
  }
}
