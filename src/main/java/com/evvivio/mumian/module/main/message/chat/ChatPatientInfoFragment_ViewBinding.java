/*
 * Links the fragment's web view field to the R.id.web view under the given root, and clears it
 * again on unbind; a second unbind throws IllegalStateException.
 */
package com.evvivio.mumian.module.main.message.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvetor.bridge.widget.BridgeWebView;
import com.evvivio.mumian.R;

public class ChatPatientInfoFragment_ViewBinding implements Unbinder {
  private ChatPatientInfoFragment target;

  public ChatPatientInfoFragment_ViewBinding(ChatPatientInfoFragment target, View source) {
    this.target = target;

    // Fails at bind time if the view is absent or of another type, instead of leaving the field
    // null.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWebView'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    ChatPatientInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
