/*
 * Binds the confirm-ship activity's eight views and routes clicks on four of them to its onClick;
 * unbind clears the fields and detaches those listeners. The one-argument constructor uses the
 * window's decor view as the root to search.
 */
package com.evvivio.mumian.module.main.ordermanagement;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.order.OrderGoodsView;

public class OrderComfirmShipActivity_ViewBinding implements Unbinder {
  private OrderComfirmShipActivity target;

  /**
   * Keeps the four clickable views so unbind can remove their listeners.
   */
  private View ivScanView;

  private View btnConfirmShipView;

  private View tvSelectedCompanyView;

  private View ivAddressArrowView;

  public OrderComfirmShipActivity_ViewBinding(OrderComfirmShipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderComfirmShipActivity_ViewBinding(final OrderComfirmShipActivity target, View source) {
    this.target = target;

    View view;
    target.mOrderGoods = Utils.findRequiredViewAsType(source, R.id.order_goods, "field 'mOrderGoods'", OrderGoodsView.class);
    target.mTvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'mTvLogistics'", TextView.class);
    // findRequiredView and castView are used as a pair because this view both fills a field and
    // receives a listener; the message names both.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onClick'");
    target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    ivScanView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // debounced. A fast double tap on confirm therefore sends one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvLogisticsNum = Utils.findRequiredViewAsType(source, R.id.tv_logistics_num, "field 'mTvLogisticsNum'", TextView.class);
    target.mEtFastEmail = Utils.findRequiredViewAsType(source, R.id.et_logistics_num, "field 'mEtFastEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_comfirm_ship, "field 'mBtnComfirmShip' and method 'onClick'");
    target.mBtnComfirmShip = Utils.castView(view, R.id.btn_comfirm_ship, "field 'mBtnComfirmShip'", Button.class);
    btnConfirmShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected_company, "field 'mTvCompany' and method 'onClick'");
    target.mTvCompany = Utils.castView(view, R.id.tv_selected_company, "field 'mTvCompany'", TextView.class);
    tvSelectedCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address_arrow, "field 'mIvArrow' and method 'onClick'");
    target.mIvArrow = Utils.castView(view, R.id.iv_address_arrow, "field 'mIvArrow'", ImageView.class);
    ivAddressArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderComfirmShipActivity target = this.target;
    // Like the fragment binding, unbinding works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderGoods = null;
    target.mTvLogistics = null;
    target.mIvScan = null;
    target.mTvLogisticsNum = null;
    target.mEtFastEmail = null;
    target.mBtnComfirmShip = null;
    target.mTvCompany = null;
    target.mIvArrow = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    btnConfirmShipView.setOnClickListener(null);
    btnConfirmShipView = null;
    tvSelectedCompanyView.setOnClickListener(null);
    tvSelectedCompanyView = null;
    ivAddressArrowView.setOnClickListener(null);
    ivAddressArrowView = null;
  }
}
