/*
 * Connects QRCodeScanActivity's three view fields to the views with matching ids and routes clicks
 * on the light and picture buttons to its onClick. The one-argument constructor searches the
 * activity window's decor view; the two-argument one searches any root it is given. unbind undoes
 * this once: it nulls target first, so a second call throws IllegalStateException.
 */
package com.evvivio.mumian.module.main.qrcode;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.ImgTxtView;

public class QRCodeScanActivity_ViewBinding implements Unbinder {
  private QRCodeScanActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields have been nulled.
   */
  private View lightView;

  private View picView;

  public QRCodeScanActivity_ViewBinding(QRCodeScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QRCodeScanActivity_ViewBinding(final QRCodeScanActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has a different
    // type.
    target.mZxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZxingview'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.itv_light, "field 'mItvLight' and method 'onClick'");
    target.mItvLight = Utils.castView(view, R.id.itv_light, "field 'mItvLight'", ImgTxtView.class);
    lightView = view;
    // The debouncing listener ignores clicks that follow another too quickly, so a fast double tap
    // cannot toggle the flash twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_pic, "field 'mItvPic' and method 'onClick'");
    target.mItvPic = Utils.castView(view, R.id.itv_pic, "field 'mItvPic'", ImgTxtView.class);
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QRCodeScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZxingview = null;
    target.mItvLight = null;
    target.mItvPic = null;

    lightView.setOnClickListener(null);
    lightView = null;
    picView.setOnClickListener(null);
    picView = null;
  }
}
