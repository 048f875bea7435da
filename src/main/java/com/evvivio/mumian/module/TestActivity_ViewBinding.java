/*
 * Binds TestActivity's five button fields by id and wires btn, btn1, btn2 and btn3 to the
 * activity's onClick through debounced listeners, then reverses this in unbind. Each clickable
 * view is also kept in its own field so unbind can clear its listener, while btn4 is bound as a
 * field only. A missing id or a wrong view type throws during construction, naming the field.
 */
package com.evvivio.mumian.module;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View btnView;

  private View btn1View;

  private View btn2View;

  private View btn3View;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Looks up ids from the window's decor view, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onClick'");
    target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn1, "field 'mBtn1' and method 'onClick'");
    target.mBtn1 = Utils.castView(view, R.id.btn1, "field 'mBtn1'", Button.class);
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "field 'mBtn2' and method 'onClick'");
    target.mBtn2 = Utils.castView(view, R.id.btn2, "field 'mBtn2'", Button.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "field 'mBtn3' and method 'onClick'");
    target.mBtn3 = Utils.castView(view, R.id.btn3, "field 'mBtn3'", Button.class);
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtn4 = Utils.findRequiredViewAsType(source, R.id.btn4, "field 'mBtn4'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // Guards against a second unbind; target is cleared right after, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtn = null;
    target.mBtn1 = null;
    target.mBtn2 = null;
    target.mBtn3 = null;
    target.mBtn4 = null;

    // Each listener is cleared before its reference is dropped, so the buttons stop calling back
    // into the activity.
    btnView.setOnClickListener(null);
    btnView = null;
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
  }
}
