/*
 * Assigns the activity's RecyclerView, PageLayout and SmartRefreshLayout fields by view id, and
 * unbind sets them back to null. When no root view is given, the activity window's decor view is
 * searched.
 */
package com.evvivio.mumian.module.main.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;

public class MessageStrangerListActivity_ViewBinding implements Unbinder {
  private MessageStrangerListActivity target;

  public MessageStrangerListActivity_ViewBinding(MessageStrangerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageStrangerListActivity_ViewBinding(MessageStrangerListActivity target, View source) {
    this.target = target;

    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
    target.mLayoutPage = Utils.findRequiredViewAsType(source, R.id.layout_page, "field 'mLayoutPage'", PageLayout.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageStrangerListActivity target = this.target;
    // A second unbind call fails, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvList = null;
    target.mLayoutPage = null;
    target.mLayoutRefresh = null;
  }
}
