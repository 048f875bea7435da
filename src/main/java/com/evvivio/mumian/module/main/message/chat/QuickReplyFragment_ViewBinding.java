/*
 * Binds QuickReplyFragment's views by id and routes clicks on its two buttons to the fragment's
 * onClick through debouncing listeners. unbind clears the fields and listeners and may run only
 * once.
 */
package com.evvivio.mumian.module.main.message.chat;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

public class QuickReplyFragment_ViewBinding implements Unbinder {
  private QuickReplyFragment target;

  private View btnNewView;

  private View tvManageView;

  public QuickReplyFragment_ViewBinding(final QuickReplyFragment target, View source) {
    this.target = target;

    target.mLayoutList = Utils.findRequiredViewAsType(source, R.id.layout_list, "field 'mLayoutList'", FrameLayout.class);
    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
    View view;
    // Each required view must exist in the layout under its id.
    view = Utils.findRequiredView(source, R.id.btn_new, "field 'mBtnNew' and method 'onClick'");
    target.mBtnNew = Utils.castView(view, R.id.btn_new, "field 'mBtnNew'", Button.class);
    btnNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'mTvManage' and method 'onClick'");
    target.mTvManage = Utils.castView(view, R.id.tv_manage, "field 'mTvManage'", TextView.class);
    tvManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuickReplyFragment target = this.target;
    // A second unbind throws, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutList = null;
    target.mRlvList = null;
    target.mBtnNew = null;
    target.mTvManage = null;

    // Removing the listeners drops the views' references to the fragment.
    btnNewView.setOnClickListener(null);
    btnNewView = null;
    tvManageView.setOnClickListener(null);
    tvManageView = null;
  }
}
