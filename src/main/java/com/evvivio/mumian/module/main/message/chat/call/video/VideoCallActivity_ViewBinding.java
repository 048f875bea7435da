/*
 * Wires VideoCallActivity's own views after the base bindings: it looks up the required tile
 * manager and camera-switch view, sends debounced clicks on the switch to onClick2, and undoes
 * both in unbind.
 */
package com.evvivio.mumian.module.main.message.chat.call.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.module.main.message.chat.call.BaseAVCallActivity_ViewBinding;
import com.evvivio.mumian.module.main.message.chat.call.video.layout.TRTCVideoLayoutManager;

public class VideoCallActivity_ViewBinding extends BaseAVCallActivity_ViewBinding {
  private VideoCallActivity target;

  private View view7f0902d4;

  public VideoCallActivity_ViewBinding(VideoCallActivity target) {
    // Without an explicit root, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VideoCallActivity_ViewBinding(final VideoCallActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mLayoutManagerTrtc = Utils.findRequiredViewAsType(source, R.id.trtc_layout_manager, "field 'mLayoutManagerTrtc'", TRTCVideoLayoutManager.class);
    view7f0902d4 = Utils.findRequiredView(source, R.id.layout_camera_switch, "method 'onClick2'");
    view7f0902d4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoCallActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutManagerTrtc = null;

    // The listener is removed before the view reference is dropped, so the view no longer calls
    // into the activity.
    view7f0902d4.setOnClickListener(null);
    view7f0902d4 = null;

    super.unbind();
  }
}
