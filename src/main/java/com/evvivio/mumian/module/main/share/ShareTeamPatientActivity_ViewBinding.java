/*
 * Binds the activity's annotated fields to views by id and routes send-button clicks to the
 * activity's onClick through a debouncing listener. unbind clears those fields and the click
 * listener, and can run only once.
 */
package com.evvivio.mumian.module.main.share;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.azlist.AZSideBarView;

public class ShareTeamPatientActivity_ViewBinding implements Unbinder {
  private ShareTeamPatientActivity target;

  private View btnSendView;

  public ShareTeamPatientActivity_ViewBinding(ShareTeamPatientActivity target) {
    // Searches for the views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShareTeamPatientActivity_ViewBinding(final ShareTeamPatientActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_srf, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onClick'");
    target.mBtnSend = Utils.castView(view, R.id.btn_send, "field 'mBtnSend'", Button.class);
    // Kept so unbind can remove its click listener.
    btnSendView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLayoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'mLayoutBody'", FrameLayout.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSideBar'", AZSideBarView.class);
  }

  @Override
  public void unbind() {
    ShareTeamPatientActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvList = null;
    target.mLayoutRefresh = null;
    target.mBtnSend = null;
    target.mLayoutBody = null;
    target.mSideBar = null;

    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
