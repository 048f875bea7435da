/*
 * Binds ContactListFragment's four view fields to views found by id in the inflated layout, and
 * clears them on unbind under ButterKnife's Unbinder contract.
 */
package com.evvivio.mumian.module.main.contact;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.azlist.AZSideBarView;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;

public class ContactListFragment_ViewBinding implements Unbinder {
  private ContactListFragment target;

  public ContactListFragment_ViewBinding(ContactListFragment target, View source) {
    this.target = target;

    // Each lookup throws when its view is missing or of the wrong type, and the quoted field name
    // appears in that error.
    target.mLayoutPage = Utils.findRequiredViewAsType(source, R.id.layout_page, "field 'mLayoutPage'", PageLayout.class);
    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
    target.mSidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSidebar'", AZSideBarView.class);
    target.mLayoutSmartRef = Utils.findRequiredViewAsType(source, R.id.layout_ref, "field 'mLayoutSmartRef'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ContactListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutPage = null;
    target.mRlvList = null;
    target.mSidebar = null;
    target.mLayoutSmartRef = null;
  }
}
