/*
 * Binds the `GroupNewActivity` views to its fields by id and wires three buttons to its single
 * `onClick`, which tells them apart by view id. `unbind` clears every field and listener so the
 * activity can be released.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

public class GroupNewActivity_ViewBinding implements Unbinder {
  private GroupNewActivity target;

  private View btnAdd2View;

  private View btnAddView;

  private View leftIconView;

  public GroupNewActivity_ViewBinding(GroupNewActivity target) {
    // All lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GroupNewActivity_ViewBinding(final GroupNewActivity target, View source) {
    this.target = target;

    View view;
    target.mEdGroupName = Utils.findRequiredViewAsType(source, R.id.ed_group_name, "field 'mEdGroupName'", EditText.class);
    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRlvList'", RecyclerView.class);
    target.mLayoutAdd = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'mLayoutAdd'", RelativeLayout.class);
    target.mLayoutBtn = Utils.findRequiredViewAsType(source, R.id.layout_save, "field 'mLayoutBtn'", ConstraintLayout.class);
    // `btn_add2` is both a bound field and a click source. It is looked up once, then cast to
    // `Button` for the field.
    view = Utils.findRequiredView(source, R.id.btn_add2, "field 'mBtnAdd2' and method 'onClick'");
    target.mBtnAdd2 = Utils.castView(view, R.id.btn_add2, "field 'mBtnAdd2'", Button.class);
    btnAdd2View = view;
    // Each listener is debounced, so a fast double tap does not open the picker or the exit dialog
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // `btn_add` only forwards clicks and gets no field; the activity handles it exactly like
    // `btn_add2`.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The left title icon is routed through the same `onClick`, where it triggers the unsaved-name
    // check.
    view = Utils.findRequiredView(source, R.id.iv_left_icon, "method 'onClick'");
    leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupNewActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdGroupName = null;
    target.mRlvList = null;
    target.mLayoutAdd = null;
    target.mLayoutBtn = null;
    target.mBtnAdd2 = null;

    // Listeners are detached from all three views so none keeps the activity reachable after
    // unbinding.
    btnAdd2View.setOnClickListener(null);
    btnAdd2View = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    leftIconView.setOnClickListener(null);
    leftIconView = null;
  }
}
