/*
 * Connects CallStudioMemberListActivity's four annotated view fields to their layout ids and
 * routes OK button clicks to the activity's onClick. unbind() clears the fields and the listener,
 * and can run only once.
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

public class CallStudioMemberListActivity_ViewBinding implements Unbinder {
  private CallStudioMemberListActivity target;

  private View btnOkView;

  public CallStudioMemberListActivity_ViewBinding(CallStudioMemberListActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CallStudioMemberListActivity_ViewBinding(final CallStudioMemberListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mLayoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'mLayoutBody'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClick'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    btnOkView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick, which helps avoid
    // returning the result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CallStudioMemberListActivity target = this.target;
    // Nulling target first makes a second unbind call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvList = null;
    target.mLayoutRefresh = null;
    target.mLayoutBody = null;
    target.mBtnOk = null;

    // Detaching the listener stops the button from keeping the activity reachable after unbinding.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
