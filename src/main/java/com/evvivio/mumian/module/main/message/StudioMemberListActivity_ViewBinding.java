/*
 * Connects StudioMemberListActivity's annotated fields to the views with matching ids and routes
 * clicks on the OK button to the activity's onClick. unbind undoes both steps.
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

public class StudioMemberListActivity_ViewBinding implements Unbinder {
  private StudioMemberListActivity target;

  private View view7f0900c9;

  public StudioMemberListActivity_ViewBinding(StudioMemberListActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public StudioMemberListActivity_ViewBinding(final StudioMemberListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and names
    // the field in the message.
    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mLayoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'mLayoutBody'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClick'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    // The button is kept here so that unbind can detach its listener later.
    view7f0900c9 = view;
    // DebouncingOnClickListener filters out rapid repeated taps before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudioMemberListActivity target = this.target;
    // unbind may run once only; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvList = null;
    target.mLayoutRefresh = null;
    target.mLayoutBody = null;
    target.mBtnOk = null;

    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
  }
}
