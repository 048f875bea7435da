/*
 * Connects PatientManagementActivity's fields and click handler to views from its layout. The
 * constructor looks up the list and button by id, stores them in the target's fields, and routes
 * button clicks through a DebouncingOnClickListener to onClicked. unbind clears those fields and
 * the click listener. It may run only once per binding.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

public class PatientManagementActivity_ViewBinding implements Unbinder {
  private PatientManagementActivity target;

  private View view7f0900c9;

  public PatientManagementActivity_ViewBinding(PatientManagementActivity target) {
    // With no source view given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PatientManagementActivity_ViewBinding(final PatientManagementActivity target, View source) {
    this.target = target;

    View view;
    target.mEdListView = Utils.findRequiredViewAsType(source, R.id.ed_listview, "field 'mEdListView'", ExpandableListView.class);
    // The button is kept in view7f0900c9 so that unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientManagementActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdListView = null;
    target.mBtnOk = null;

    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
  }
}
