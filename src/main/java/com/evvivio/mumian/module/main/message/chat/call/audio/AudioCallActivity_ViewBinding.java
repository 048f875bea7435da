/*
 * Binds the grid view with id trtc_layout_manager to the activity's mLayoutManagerTrtc after the
 * base bindings, and fails if that view is missing. unbind clears the field and then the base
 * bindings.
 */
package com.evvivio.mumian.module.main.message.chat.call.audio;

import android.view.View;

import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.module.main.message.chat.call.BaseAVCallActivity_ViewBinding;
import com.evvivio.mumian.module.main.message.chat.call.audio.layout.TRTCAudioGridLayout;

public class AudioCallActivity_ViewBinding extends BaseAVCallActivity_ViewBinding {
  private AudioCallActivity target;

  public AudioCallActivity_ViewBinding(AudioCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AudioCallActivity_ViewBinding(AudioCallActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mLayoutManagerTrtc = Utils.findRequiredViewAsType(source, R.id.trtc_layout_manager, "field 'mLayoutManagerTrtc'", TRTCAudioGridLayout.class);
  }

  @Override
  public void unbind() {
    AudioCallActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutManagerTrtc = null;

    super.unbind();
  }
}
