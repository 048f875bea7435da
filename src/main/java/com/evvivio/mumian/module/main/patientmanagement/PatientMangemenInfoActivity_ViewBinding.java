/*
 * Connects PatientMangemenInfoActivity's three annotated fields to their views by id, and routes
 * btn_ok clicks to the activity's onClick through a debouncing listener. unbind clears those
 * fields, detaches the click listener and can run only once.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

public class PatientMangemenInfoActivity_ViewBinding implements Unbinder {
  private PatientMangemenInfoActivity target;

  private View view7f0900c9;

  public PatientMangemenInfoActivity_ViewBinding(PatientMangemenInfoActivity target) {
    // The window's decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PatientMangemenInfoActivity_ViewBinding(final PatientMangemenInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEtIdea = Utils.findRequiredViewAsType(source, R.id.et_idea_desc, "field 'mEtIdea'", EditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClick'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    // The button is kept so unbind can remove its click listener.
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientMangemenInfoActivity target = this.target;
    // A second unbind throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtIdea = null;
    target.mTvCount = null;
    target.mBtnOk = null;

    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
  }
}
