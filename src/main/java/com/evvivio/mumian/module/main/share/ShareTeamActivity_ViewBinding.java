/*
 * Binds the activity's views and click handlers. The one-argument constructor searches the
 * window's decor view, and each required lookup fails with its description string when a view is
 * missing or has the wrong type. Clicks on the OK button, the select-all text and the select-all
 * icon all go to onClicked through debouncing listeners. unbind clears the activity's fields and
 * the listeners and drops the target, so a second unbind throws IllegalStateException.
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

public class ShareTeamActivity_ViewBinding implements Unbinder {
  private ShareTeamActivity target;

  /**
   * Kept so that unbind can remove the click listeners after the target's fields are cleared.
   */
  private View btnOkView;
  private View tvAllView;
  private View ivAllView;

  public ShareTeamActivity_ViewBinding(ShareTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareTeamActivity_ViewBinding(final ShareTeamActivity target, View source) {
    this.target = target;

    target.mLayoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'mLayoutBody'", FrameLayout.class);
    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_srf, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    View view;
    // The view is looked up once, cast into the field and also kept in btnOkView for unbind. The
    // same pattern repeats for tv_all and iv_all.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'mTvAll' and method 'onClicked'");
    target.mTvAll = Utils.castView(view, R.id.tv_all, "field 'mTvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all, "field 'mIvAll' and method 'onClicked'");
    target.mIvAll = Utils.castView(view, R.id.iv_all, "field 'mIvAll'", ImageView.class);
    ivAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShareTeamActivity target = this.target;
    // target is nulled right after this check, so only the first unbind passes it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBody = null;
    target.mRlvList = null;
    target.mLayoutRefresh = null;
    target.mBtnOk = null;
    target.mTvAll = null;
    target.mIvAll = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    ivAllView.setOnClickListener(null);
    ivAllView = null;
  }
}
