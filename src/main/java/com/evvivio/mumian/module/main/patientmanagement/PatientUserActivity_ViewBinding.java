/*
 * Binds PatientUserActivity's views by id and wires the confirm button to its onClick through a
 * debouncing listener. The constructor fills the annotated fields from the given root view, which
 * is the window's decor view by default. unbind nulls those fields and detaches the click
 * listener. It may run only once, because a second call finds target already null and throws
 * IllegalStateException.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.azlist.AZSideBarView;

public class PatientUserActivity_ViewBinding implements Unbinder {
  private PatientUserActivity target;

  /**
   * Kept so that unbind can remove the listener from the button.
   */
  private View view7f0900c9;

  public PatientUserActivity_ViewBinding(PatientUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatientUserActivity_ViewBinding(final PatientUserActivity target, View source) {
    this.target = target;

    View view;
    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
    target.mSidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSidebar'", AZSideBarView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    // The button is looked up once and serves both as the mBtnOk field and as the source of the
    // click handler.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClick'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PatientUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvList = null;
    target.mSidebar = null;
    target.mLayoutRefresh = null;
    target.mBtnOk = null;

    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
  }
}
