/*
 * Binds the tvText view of a NumKeyboardAdapter.NumViewHolder from its item view and releases it
 * on unbind, after which this binding cannot be used again.
 */
package com.evvivio.mumian.common.widget.numkeyboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

public class NumKeyboardAdapter$NumViewHolder_ViewBinding implements Unbinder {
  private NumKeyboardAdapter.NumViewHolder target;

  public NumKeyboardAdapter$NumViewHolder_ViewBinding(NumKeyboardAdapter.NumViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife fails fast if the view has no R.id.tv_text of type TextView; the quoted name
    // only labels that error.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    NumKeyboardAdapter.NumViewHolder target = this.target;
    // Clearing target before the field means a second unbind call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
