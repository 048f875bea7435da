/*
 * Connects the fragment's annotated view fields to views in the inflated layout and routes clicks
 * on btn_ok to onClicked through a debounced listener. unbind undoes this by nulling every field
 * and removing the click listener, and it throws if called a second time.
 */
package com.evvivio.mumian.module.main.contact;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;

public class ContactTeamListFragment_ViewBinding implements Unbinder {
  private ContactTeamListFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's field has been cleared.
   */
  private View btnOkView;

  public ContactTeamListFragment_ViewBinding(final ContactTeamListFragment target, View source) {
    this.target = target;

    View view;
    target.mEdListview = Utils.findRequiredViewAsType(source, R.id.ed_listview, "field 'mEdListview'", RecyclerView.class);
    target.mLayoutPage = Utils.findRequiredViewAsType(source, R.id.layout_page, "field 'mLayoutPage'", PageLayout.class);
    target.mLayoutRef = Utils.findRequiredViewAsType(source, R.id.layout_ref, "field 'mLayoutRef'", SmartRefreshLayout.class);
    // A required lookup throws when the layout has no view with this id, naming the field in the
    // message.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", LinearLayout.class);
    btnOkView = view;
    // The debouncing listener drops repeated taps that come quickly after one another, so
    // onClicked is not called twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    target.mLayoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'mLayoutBody'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ContactTeamListFragment target = this.target;
    // Clearing target first makes a second call fail here instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdListview = null;
    target.mLayoutPage = null;
    target.mLayoutRef = null;
    target.mBtnOk = null;
    target.mLayoutBody = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
