/*
 * Binds the activity's annotated view fields from a source view and routes taps on btn_ok to the
 * activity's onClick. The constructor fills every field, and unbind undoes this once by clearing
 * the fields and the click listener.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.azlist.AZSideBarView;

public class GroupSelectUserActivity_ViewBinding implements Unbinder {
  private GroupSelectUserActivity target;

  private View btnOkView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public GroupSelectUserActivity_ViewBinding(GroupSelectUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupSelectUserActivity_ViewBinding(final GroupSelectUserActivity target, View source) {
    this.target = target;

    View view;
    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
    target.mSidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSidebar'", AZSideBarView.class);
    target.mRbProtocol = Utils.findRequiredViewAsType(source, R.id.rb_protocol, "field 'mRbProtocol'", CheckBox.class);
    // btn_ok is kept in btnOkView so unbind can remove its listener. The debouncing listener drops
    // rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClick'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutList = Utils.findRequiredViewAsType(source, R.id.layout_list, "field 'mLayoutList'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GroupSelectUserActivity target = this.target;
    // A second unbind throws because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvList = null;
    target.mSidebar = null;
    target.mRbProtocol = null;
    target.mBtnOk = null;
    target.mLayoutList = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
