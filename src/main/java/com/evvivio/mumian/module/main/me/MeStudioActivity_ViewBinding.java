/*
 * Wires a MeStudioActivity's refresh layout, list and OK button from a root view into the
 * activity's fields, and routes OK taps to the activity's onClick. unbind undoes all of this. The
 * one-argument constructor binds against the window's decor view. Each lookup throws if a required
 * view is missing. The button view is also kept in okView so unbind can detach its listener, and
 * unbind may run only once.
 */
package com.evvivio.mumian.module.main.me;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evvivio.mumian.R;

public class MeStudioActivity_ViewBinding implements Unbinder {
  private MeStudioActivity target;

  private View okView;

  public MeStudioActivity_ViewBinding(MeStudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeStudioActivity_ViewBinding(final MeStudioActivity target, View source) {
    this.target = target;

    target.mLayoutSrf = Utils.findRequiredViewAsType(source, R.id.layout_srf, "field 'mLayoutSrf'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // One lookup serves both the mBtnOk field and the click binding, so the view is found once and
    // then cast separately for the field.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClick'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    okView = view;
    // The debouncing listener lets ButterKnife drop rapid repeat taps before forwarding to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeStudioActivity target = this.target;
    // Clearing target first makes a second unbind fail here rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutSrf = null;
    target.mRecyclerView = null;
    target.mBtnOk = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
