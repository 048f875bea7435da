/*
 * Finds the fragment's web view by id under the fragment's root view and assigns it; unbind clears
 * the field, and a second unbind throws because the target reference is already gone.
 */
package com.evvivio.mumian.module.main.message.chat.team;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvetor.bridge.widget.BridgeWebView;
import com.evvivio.mumian.R;

public class TeamInfoFragment_ViewBinding implements Unbinder {
  private TeamInfoFragment target;

  public TeamInfoFragment_ViewBinding(TeamInfoFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWebView'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    TeamInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
