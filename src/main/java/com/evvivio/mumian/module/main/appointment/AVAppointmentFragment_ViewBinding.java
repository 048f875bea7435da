/*
 * Binds the fragment's body container, the list and the refresh layout from its root view into the
 * fragment's fields, and clears those fields on unbind.
 */
package com.evvivio.mumian.module.main.appointment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evvivio.mumian.R;

public class AVAppointmentFragment_ViewBinding implements Unbinder {
  private AVAppointmentFragment target;

  public AVAppointmentFragment_ViewBinding(AVAppointmentFragment target, View source) {
    this.target = target;

    target.mLayoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'mLayoutBody'", FrameLayout.class);
    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
    target.mLayoutSrl = Utils.findRequiredViewAsType(source, R.id.layout_srl, "field 'mLayoutSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AVAppointmentFragment target = this.target;
    // Unbinding is allowed once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBody = null;
    target.mRlvList = null;
    target.mLayoutSrl = null;
  }
}
