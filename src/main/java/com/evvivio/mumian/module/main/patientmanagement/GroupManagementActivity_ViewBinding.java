/*
 * Binds the `GroupManagementActivity` views to its fields by id and routes `btn_ok` clicks to its
 * `onClick`; `unbind` releases them all. The binder follows ButterKnife's pattern.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

public class GroupManagementActivity_ViewBinding implements Unbinder {
  private GroupManagementActivity target;

  private View btnOkView;

  public GroupManagementActivity_ViewBinding(GroupManagementActivity target) {
    // The window's decor view serves as the root that all ids are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  public GroupManagementActivity_ViewBinding(final GroupManagementActivity target, View source) {
    this.target = target;

    View view;
    target.mEdListView = Utils.findRequiredViewAsType(source, R.id.ed_listview, "field 'mEdListView'", ExpandableListView.class);
    target.mLayoutListView = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'mLayoutListView'", RelativeLayout.class);
    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    btnOkView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupManagementActivity target = this.target;
    // A second `unbind` throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdListView = null;
    target.mLayoutListView = null;
    target.mRlvList = null;

    // The click listener is detached before the view reference is dropped.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
