/*
 * Looks up the chat-record activity's divider view and message RecyclerView by id and stores them
 * in its fields. unbind nulls both fields once, and a second call throws.
 */
package com.evvivio.mumian.module.main.message.chatrecord;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

public class ChatRecordActivity_ViewBinding implements Unbinder {
  private ChatRecordActivity target;

  @UiThread
  public ChatRecordActivity_ViewBinding(ChatRecordActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatRecordActivity_ViewBinding(ChatRecordActivity target, View source) {
    this.target = target;

    // Throws if view_line is missing from the layout, because the view is required.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field \'mViewLine\'");
    target.mChatMessageLayout = Utils.findRequiredViewAsType(source, R.id.chat_message_layout, "field \'mChatMessageLayout\'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRecordActivity target = this.target;
    // Nulling target first lets only the first unbind call clear the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewLine = null;
    target.mChatMessageLayout = null;
  }
}
