/*
 * Binds the views of ShareMemberActivity to its fields and sends clicks on the confirm button, the
 * select-all label and the select-all icon to onClicked. unbind clears all of this.
 */
package com.evvivio.mumian.module.main.share;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.azlist.AZSideBarView;

public class ShareMemberActivity_ViewBinding implements Unbinder {
  private ShareMemberActivity target;

  private View btnOkView;

  private View tvAllView;

  private View ivAllView;

  /**
   * Binds against the activity's decor view, so the layout must already be set when this runs.
   */
  public ShareMemberActivity_ViewBinding(ShareMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field is found by id and checked against its type, so a missing or mistyped view fails
   * here at bind time.
   */
  public ShareMemberActivity_ViewBinding(final ShareMemberActivity target, View source) {
    this.target = target;

    target.mLayoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'mLayoutBody'", FrameLayout.class);
    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
    target.mSidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSidebar'", AZSideBarView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_srf, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    btnOkView = view;
    // The debouncing listener drops repeated taps that come in quick succession before they reach
    // onClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'mTvAll' and method 'onClicked'");
    target.mTvAll = Utils.castView(view, R.id.tv_all, "field 'mTvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all, "field 'mIvAll' and method 'onClicked'");
    target.mIvAll = Utils.castView(view, R.id.iv_all, "field 'mIvAll'", ImageView.class);
    ivAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareMemberActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBody = null;
    target.mRlvList = null;
    target.mSidebar = null;
    target.mLayoutRefresh = null;
    target.mBtnOk = null;
    target.mTvAll = null;
    target.mIvAll = null;

    // Removing the click listeners lets the views stop holding a reference to the activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    ivAllView.setOnClickListener(null);
    ivAllView = null;
  }
}
