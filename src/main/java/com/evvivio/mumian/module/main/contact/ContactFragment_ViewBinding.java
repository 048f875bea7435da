/*
 * Wires ContactFragment's view fields and its search-icon click to views found under a source
 * view. unbind reverses this once, nulling every bound field and detaching the click listener.
 */
package com.evvivio.mumian.module.main.contact;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.navbarlib.FtTabLayout;
import com.evvivio.mumian.common.widget.tab.MessageTab;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  private View ivSearchSmallView;

  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    // Each lookup is a required view: the id must exist in the source layout and be of the given
    // type, or the lookup fails with the quoted field name.
    target.mLayoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'mLayoutTab'", FtTabLayout.class);
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", ViewPager.class);
    target.mLayoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'mLayoutBody'", ConstraintLayout.class);
    target.mTabContacts = Utils.findRequiredViewAsType(source, R.id.tab_contacts, "field 'mTabContacts'", MessageTab.class);
    target.mTabTeam = Utils.findRequiredViewAsType(source, R.id.tab_team, "field 'mTabTeam'", MessageTab.class);
    target.mTabGroup = Utils.findRequiredViewAsType(source, R.id.tab_group, "field 'mTabGroup'", MessageTab.class);
    ivSearchSmallView = Utils.findRequiredView(source, R.id.iv_search_small, "method 'onClick'");
    // Clicks pass through DebouncingOnClickListener, which suppresses rapid repeat clicks, and
    // then reach ContactFragment.onClick with the clicked view.
    ivSearchSmallView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ContactFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTab = null;
    target.mVpFragment = null;
    target.mLayoutBody = null;
    target.mTabContacts = null;
    target.mTabTeam = null;
    target.mTabGroup = null;

    // The listener is removed from the view itself, so the view no longer holds a reference back
    // to the fragment after unbinding.
    ivSearchSmallView.setOnClickListener(null);
    ivSearchSmallView = null;
  }
}
