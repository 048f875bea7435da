/*
 * Binds the pending-call, finished and all tabs, the tab bar and the pager from a source view into
 * the activity's fields, and clears those fields again on unbind.
 */
package com.evvivio.mumian.module.main.appointment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.navbarlib.FtTabLayout;
import com.evvivio.mumian.common.widget.tab.MessageTab;

public class AVAppointmentActivity_ViewBinding implements Unbinder {
  private AVAppointmentActivity target;

  public AVAppointmentActivity_ViewBinding(AVAppointmentActivity target) {
    // Uses the window's decor view as the source, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AVAppointmentActivity_ViewBinding(AVAppointmentActivity target, View source) {
    this.target = target;

    target.mTabPendingCall = Utils.findRequiredViewAsType(source, R.id.tab_pending_call, "field 'mTabPendingCall'", MessageTab.class);
    target.mTabFinish = Utils.findRequiredViewAsType(source, R.id.tab_finish, "field 'mTabFinish'", MessageTab.class);
    target.mTabAll = Utils.findRequiredViewAsType(source, R.id.tab_all, "field 'mTabAll'", MessageTab.class);
    target.mLayoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'mLayoutTab'", FtTabLayout.class);
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AVAppointmentActivity target = this.target;
    // Unbinding is allowed once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabPendingCall = null;
    target.mTabFinish = null;
    target.mTabAll = null;
    target.mLayoutTab = null;
    target.mVpFragment = null;
  }
}
