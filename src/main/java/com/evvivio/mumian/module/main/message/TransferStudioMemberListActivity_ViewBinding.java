/*
 * Connects the member list screen to its layout: each annotated field is filled from the view
 * tree, and the confirm button's clicks are routed to the screen's onClick. unbind reverses this
 * and may run only once.
 */
package com.evvivio.mumian.module.main.message;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evvivio.mumian.R;

public class TransferStudioMemberListActivity_ViewBinding implements Unbinder {
  private TransferStudioMemberListActivity target;

  private View view7f0900c9;

  public TransferStudioMemberListActivity_ViewBinding(TransferStudioMemberListActivity target) {
    // The window's decor view is used as the root, so the screen's layout must be in place before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TransferStudioMemberListActivity_ViewBinding(final TransferStudioMemberListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and names the field
    // in the message.
    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mLayoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'mLayoutBody'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClick'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    view7f0900c9 = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferStudioMemberListActivity target = this.target;
    // A second unbind fails here instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvList = null;
    target.mLayoutRefresh = null;
    target.mLayoutBody = null;
    target.mBtnOk = null;

    // Removing the listener drops the button's reference to the screen.
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
  }
}
