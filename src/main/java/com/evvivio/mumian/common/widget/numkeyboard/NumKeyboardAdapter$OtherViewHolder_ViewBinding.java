/*
 * Binds the ivDel view of a NumKeyboardAdapter.OtherViewHolder from its item view and releases it
 * on unbind, after which this binding cannot be used again.
 */
package com.evvivio.mumian.common.widget.numkeyboard;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

public class NumKeyboardAdapter$OtherViewHolder_ViewBinding implements Unbinder {
  private NumKeyboardAdapter.OtherViewHolder target;

  public NumKeyboardAdapter$OtherViewHolder_ViewBinding(NumKeyboardAdapter.OtherViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife fails fast if the view has no R.id.iv_del of type ImageView; the quoted name
    // only labels that error.
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    NumKeyboardAdapter.OtherViewHolder target = this.target;
    // Clearing target before the field means a second unbind call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDel = null;
  }
}
