/*
 * Connects the fragment's mChatMessageLayout to the view with id chat_message_layout, failing if
 * that view is missing or not a ChatRecyclerView. unbind clears the field and throws if it is
 * called a second time.
 */
package com.evvivio.mumian.module.main.message.assistant;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.ChatRecyclerView;

public class MsgPushFragment_ViewBinding implements Unbinder {
  private MsgPushFragment target;

  public MsgPushFragment_ViewBinding(MsgPushFragment target, View source) {
    this.target = target;

    target.mChatMessageLayout = Utils.findRequiredViewAsType(source, R.id.chat_message_layout, "field 'mChatMessageLayout'", ChatRecyclerView.class);
  }

  @Override
  public void unbind() {
    MsgPushFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatMessageLayout = null;
  }
}
