/*
 * Binds the four views of GroupListFragment from a given root view and routes the ok button's
 * clicks to a GroupListOnClickListener holding this binding and the fragment. The button is also
 * kept in btnOkView so unbind can detach that listener after clearing the fragment's view fields.
 * unbind may run only once.
 */
package com.evvivio.mumian.module.main.contact;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evvivio.mumian.R;

import shared.app.main.module.home.contact.GroupListOnClickListener;

public class GroupListFragment_ViewBinding implements Unbinder {
  public GroupListFragment target;

  /**
   * Held only so unbind can remove the click listener; it is set to null right after that.
   */
  public View btnOkView;

  @UiThread
  public GroupListFragment_ViewBinding(final GroupListFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the onClick method that depend on btn_ok, and
    // findRequiredView fails if the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClick'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new GroupListOnClickListener(this, target));
    target.mLayoutPage = Utils.findRequiredViewAsType(source, R.id.layout_page, "field 'mLayoutPage'", FrameLayout.class);
    target.mEdListView = Utils.findRequiredViewAsType(source, R.id.ed_listview, "field 'mEdListView'", ExpandableListView.class);
    target.mLayoutSmartRef = Utils.findRequiredViewAsType(source, R.id.layout_ref, "field 'mLayoutSmartRef'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupListFragment target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnOk = null;
    target.mLayoutPage = null;
    target.mEdListView = null;
    target.mLayoutSmartRef = null;

    // Removing the listener stops clicks from reaching a fragment whose view fields are now null.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
