/*
 * Binds the member-list activity's body frame, list, refresh layout and two add buttons by view
 * id, using the butterknife helpers. Both buttons send clicks to the activity's single onClicked
 * method. Each button's view is also kept here so that unbind can remove its listener after the
 * activity's fields have been set to null.
 */
package com.evvivio.mumian.module.main.message.chat.team;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evvivio.mumian.R;

public class TeamRoomMemberActivity_ViewBinding implements Unbinder {
  private TeamRoomMemberActivity target;

  /**
   * The raw button view is kept here because unbind nulls target.mBtnAdd before it detaches the
   * click listener.
   */
  private View mBtnAddView;

  private View mBtnAdd2View;

  @UiThread
  public TeamRoomMemberActivity_ViewBinding(TeamRoomMemberActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamRoomMemberActivity_ViewBinding(final TeamRoomMemberActivity target, View source) {
    this.target = target;

    // The required-view helpers throw if the id is absent from the layout or the view has the
    // wrong type, so each id must exist in the inflated layout.
    target.mLayoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field \'mLayoutBody\'", FrameLayout.class);
    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field \'mRlvList\'", RecyclerView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_srf, "field \'mLayoutRefresh\'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "field \'mBtnAdd\' and method \'onClicked\'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field \'mBtnAdd\'", Button.class);
    mBtnAddView = view;
    // Both buttons pass the clicked view to the same onClicked, so the activity must tell them
    // apart by that view or its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add2, "field \'mBtnAdd2\' and method \'onClicked\'");
    target.mBtnAdd2 = Utils.castView(view, R.id.btn_add2, "field \'mBtnAdd2\'", Button.class);
    mBtnAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamRoomMemberActivity target = this.target;
    // Clearing target first makes unbind a one-shot call, and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBody = null;
    target.mRlvList = null;
    target.mLayoutRefresh = null;
    target.mBtnAdd = null;
    target.mBtnAdd2 = null;

    // Listeners are removed through the saved views, because the target's fields were already
    // nulled above.
    mBtnAddView.setOnClickListener(null);
    mBtnAddView = null;
    mBtnAdd2View.setOnClickListener(null);
    mBtnAdd2View = null;
  }
}
