/*
 * Binds QrCodeContentShowActivity's content and hint text views by id and sends clicks on both to
 * its onClick. Each clickable view is kept so unbind can remove its listener. The one-argument
 * constructor looks under the activity window's decor view. unbind may run only once: it nulls
 * target first, so a second call throws IllegalStateException, and then it clears both fields and
 * both listeners.
 */
package com.evvivio.mumian.module.main.qrcode;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

public class QrCodeContentShowActivity_ViewBinding implements Unbinder {
  private QrCodeContentShowActivity target;

  private View contentView;

  private View hintView;

  public QrCodeContentShowActivity_ViewBinding(QrCodeContentShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrCodeContentShowActivity_ViewBinding(final QrCodeContentShowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'mTvContent' and method 'onClick'");
    target.mTvContent = Utils.castView(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
    contentView = view;
    // The debouncing wrapper drops a click that arrives too soon after the previous one, so one
    // tap copies once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'mTvHint' and method 'onClick'");
    target.mTvHint = Utils.castView(view, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    hintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QrCodeContentShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvHint = null;

    contentView.setOnClickListener(null);
    contentView = null;
    hintView.setOnClickListener(null);
    hintView = null;
  }
}
