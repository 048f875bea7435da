/*
 * Looks up the ChatLayout with id layout_chat, by default inside the activity's decor view, and
 * stores it in mLayoutChat. unbind clears that field and rejects a second call.
 */
package com.evvivio.mumian.module.main.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.evvivio.mumian.R;

public class MessageAssistantActivity_ViewBinding implements Unbinder {
  public MessageAssistantActivity target;

  @UiThread
  public MessageAssistantActivity_ViewBinding(MessageAssistantActivity target) {
    // The decor-view lookup needs the content view to be set already; otherwise
    // findRequiredViewAsType throws for the missing required view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageAssistantActivity_ViewBinding(MessageAssistantActivity target, View source) {
    this.target = target;

    target.mLayoutChat = Utils.findRequiredViewAsType(source, R.id.layout_chat, "field 'mLayoutChat'", ChatLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAssistantActivity target = this.target;
    // target is nulled on the first unbind, so calling it again throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutChat = null;
  }
}
