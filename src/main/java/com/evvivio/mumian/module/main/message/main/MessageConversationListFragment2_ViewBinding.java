/*
 * Butter Knife binding: the constructor finds the three required views by id in the inflated
 * layout and assigns them to the fragment's fields, failing if one is missing or of the wrong
 * type, and unbind sets those fields back to null.
 */
package com.evvivio.mumian.module.main.message.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;

public class MessageConversationListFragment2_ViewBinding implements Unbinder {
  private MessageConversationListFragment2 target;

  public MessageConversationListFragment2_ViewBinding(MessageConversationListFragment2 target,
      View source) {
    this.target = target;

    target.mLayoutPage = Utils.findRequiredViewAsType(source, R.id.layout_page, "field 'mLayoutPage'", PageLayout.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageConversationListFragment2 target = this.target;
    // target is cleared below, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutPage = null;
    target.mLayoutRefresh = null;
    target.mRlvList = null;
  }
}
