/*
 * Looks up the order detail screen's child views by resource id, stores them in the given
 * OrderDetailActivity's fields, and wires the clickable ones to that activity's onViewClicked. The
 * constructor runs once, after the activity's layout exists. It finds each view, checks its type,
 * assigns the field, and for 22 of them attaches a debounced click listener that forwards the
 * clicked view. Those 22 views are also kept in this object's own fields. unbind uses them to
 * remove the listeners, then drops every reference, so the object must be unbound at most once.
 */
package com.evvivio.mumian.module.main.ordermanagement;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.order.OrderCouponView;
import com.evvivio.mumian.common.widget.order.OrderFastEmailView;
import com.evvivio.mumian.common.widget.order.OrderGoodsView;
import com.evvivio.mumian.common.widget.order.OrderInfoView;
import com.evvivio.mumian.common.widget.order.OrderReciverView;
import com.evvivio.mumian.common.widget.order.OrderSelfMentionView;
import com.evvivio.mumian.common.widget.order.OrderServiceInfoView;
import com.evvivio.mumian.common.widget.order.OrderServiceNotesView;

/**
 * Implements the library's Unbinder so the activity can release all bindings with a single unbind
 * call when its views go away.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and doubles as the bound/unbound flag that unbind
   * checks.
   */
  private OrderDetailActivity target;

  /**
   * Each View field here holds one clickable view only so unbind can remove its listener; the
   * activity's typed fields are cleared separately and cannot be relied on for that.
   */
  private View orderReciverView;

  private View orderSelfMentionView;

  private View orderFastEmailView;

  private View orderGoodsView;

  private View orderInfoView;

  private View btnDelOrderView;

  private View btnContactCustomServiceView;

  private View btnCallPhoneView;

  private View btnChangeAddressView;

  private View btnAgreeRefundView;

  private View btnTurnDownView;

  private View btnCancelOrderView;

  private View btnCancelRefundView;

  private View btnConfirmOrderView;

  private View btnConfirmShipView;

  private View btnChangeCallTimeView;

  private View btnAvCallView;

  private View btnAcceptView;

  private View btnRefuseView;

  private View btnServiceRegistView;

  private View btnContactUserView;

  private View layoutBtnView;

  /**
   * Searches the whole window from its decor view, so every id below must already be in the
   * activity's hierarchy; calling this before the content view is set makes the first required
   * lookup fail.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom and stop at the first failure, which propagates as an exception.
   * Fields assigned before it stay set, and no usable Unbinder is returned in that case.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.order_reciver, "field 'mOrderReciver' and method 'onViewClicked'");
    // castView throws with the field description if the found view is not an OrderReciverView,
    // instead of failing later at a use site.
    target.mOrderReciver = Utils.castView(view, R.id.order_reciver, "field 'mOrderReciver'", OrderReciverView.class);
    // Keeps the same instance the listener is attached to, so unbind detaches exactly this
    // listener.
    orderReciverView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the main
    // thread has handled a re-enable step, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same method, so onViewClicked must tell them apart
        // from v, typically by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_self_mention, "field 'mOrderSelfMention' and method 'onViewClicked'");
    target.mOrderSelfMention = Utils.castView(view, R.id.order_self_mention, "field 'mOrderSelfMention'", OrderSelfMentionView.class);
    orderSelfMentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_fast_email, "field 'mOrderFastEmail' and method 'onViewClicked'");
    target.mOrderFastEmail = Utils.castView(view, R.id.order_fast_email, "field 'mOrderFastEmail'", OrderFastEmailView.class);
    orderFastEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_goods, "field 'mOrderGoods' and method 'onViewClicked'");
    target.mOrderGoods = Utils.castView(view, R.id.order_goods, "field 'mOrderGoods'", OrderGoodsView.class);
    orderGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Coupon and service info views are bound without a click listener; findRequiredViewAsType
    // does the find and type check in one call and needs no saved View for unbind.
    target.mOrderCoupon = Utils.findRequiredViewAsType(source, R.id.order_coupon, "field 'mOrderCoupon'", OrderCouponView.class);
    target.mOrderServiceInfo = Utils.findRequiredViewAsType(source, R.id.order_service_info, "field 'mOrderServiceInfo'", OrderServiceInfoView.class);
    view = Utils.findRequiredView(source, R.id.order_info, "field 'mOrderInfo' and method 'onViewClicked'");
    target.mOrderInfo = Utils.castView(view, R.id.order_info, "field 'mOrderInfo'", OrderInfoView.class);
    orderInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Notes view is display-only like the coupon view, so it gets no saved reference.
    target.mOrderNotes = Utils.findRequiredViewAsType(source, R.id.order_notes, "field 'mOrderNotes'", OrderServiceNotesView.class);
    // From here the action buttons are typed only as TextView; any richer widget in the layout
    // still passes the cast as long as it extends TextView.
    view = Utils.findRequiredView(source, R.id.btn_del_order, "field 'mBtnDelOrder' and method 'onViewClicked'");
    target.mBtnDelOrder = Utils.castView(view, R.id.btn_del_order, "field 'mBtnDelOrder'", TextView.class);
    btnDelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact_customservice, "field 'mBtnContactCustomService' and method 'onViewClicked'");
    target.mBtnContactCustomService = Utils.castView(view, R.id.btn_contact_customservice, "field 'mBtnContactCustomService'", TextView.class);
    btnContactCustomServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call_phone, "field 'mBtnCallPhone' and method 'onViewClicked'");
    target.mBtnCallPhone = Utils.castView(view, R.id.btn_call_phone, "field 'mBtnCallPhone'", TextView.class);
    btnCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_address, "field 'mBtnChangeAddress' and method 'onViewClicked'");
    target.mBtnChangeAddress = Utils.castView(view, R.id.btn_change_address, "field 'mBtnChangeAddress'", TextView.class);
    btnChangeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree_refund, "field 'mBtnAgreeRefund' and method 'onViewClicked'");
    target.mBtnAgreeRefund = Utils.castView(view, R.id.btn_agree_refund, "field 'mBtnAgreeRefund'", TextView.class);
    btnAgreeRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_turn_down, "field 'mBtnTurnDown' and method 'onViewClicked'");
    target.mBtnTurnDown = Utils.castView(view, R.id.btn_turn_down, "field 'mBtnTurnDown'", TextView.class);
    btnTurnDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_order, "field 'mBtnCancelOrder' and method 'onViewClicked'");
    target.mBtnCancelOrder = Utils.castView(view, R.id.btn_cancel_order, "field 'mBtnCancelOrder'", TextView.class);
    btnCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_refund, "field 'mBtnCancelRefund' and method 'onViewClicked'");
    target.mBtnCancelRefund = Utils.castView(view, R.id.btn_cancel_refund, "field 'mBtnCancelRefund'", TextView.class);
    btnCancelRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_order, "field 'mBtnConfirmOrder' and method 'onViewClicked'");
    target.mBtnConfirmOrder = Utils.castView(view, R.id.btn_confirm_order, "field 'mBtnConfirmOrder'", TextView.class);
    btnConfirmOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_ship, "field 'mBtnConfirmShip' and method 'onViewClicked'");
    target.mBtnConfirmShip = Utils.castView(view, R.id.btn_confirm_ship, "field 'mBtnConfirmShip'", TextView.class);
    btnConfirmShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_call_time, "field 'mBtnChangeCallTime' and method 'onViewClicked'");
    target.mBtnChangeCallTime = Utils.castView(view, R.id.btn_change_call_time, "field 'mBtnChangeCallTime'", TextView.class);
    btnChangeCallTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field name mBtnAVCall and saved view btnAvCallView differ in case only; both refer to the
    // btn_av_call view.
    view = Utils.findRequiredView(source, R.id.btn_av_call, "field 'mBtnAVCall' and method 'onViewClicked'");
    target.mBtnAVCall = Utils.castView(view, R.id.btn_av_call, "field 'mBtnAVCall'", TextView.class);
    btnAvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'mBtnAccept' and method 'onViewClicked'");
    target.mBtnAccept = Utils.castView(view, R.id.btn_accept, "field 'mBtnAccept'", TextView.class);
    btnAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'mBtnRefuse' and method 'onViewClicked'");
    target.mBtnRefuse = Utils.castView(view, R.id.btn_refuse, "field 'mBtnRefuse'", TextView.class);
    btnRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_service_regist, "field 'mBtnServiceRegist' and method 'onViewClicked'");
    target.mBtnServiceRegist = Utils.castView(view, R.id.btn_service_regist, "field 'mBtnServiceRegist'", TextView.class);
    btnServiceRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact_user, "field 'mBtnContactUser' and method 'onViewClicked'");
    target.mBtnContactUser = Utils.castView(view, R.id.btn_contact_user, "field 'mBtnContactUser'", TextView.class);
    btnContactUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The button container itself is also clickable, so taps on its area that no child button
    // handles reach onViewClicked with the container as v.
    view = Utils.findRequiredView(source, R.id.layout_btn, "field 'mLayoutBtn' and method 'onViewClicked'");
    target.mLayoutBtn = Utils.castView(view, R.id.layout_btn, "field 'mLayoutBtn'", ConstraintLayout.class);
    layoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The body layout is bound last and has no listener, so unbind only nulls mLayoutBody and has
    // no saved view to detach.
    target.mLayoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'mLayoutBody'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method can still null
    // the activity's fields.
    OrderDetailActivity target = this.target;
    // A second call finds target already null and throws, which makes double unbinding a visible
    // error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that if anything below throws, a retry still reports the bindings as
    // cleared.
    this.target = null;

    // Nulling every bound field, the four listener-free ones included, stops the activity from
    // holding view references after unbind; any later use of these fields must handle null.
    target.mOrderReciver = null;
    target.mOrderSelfMention = null;
    target.mOrderFastEmail = null;
    target.mOrderGoods = null;
    target.mOrderCoupon = null;
    target.mOrderServiceInfo = null;
    target.mOrderInfo = null;
    target.mOrderNotes = null;
    target.mBtnDelOrder = null;
    target.mBtnContactCustomService = null;
    target.mBtnCallPhone = null;
    target.mBtnChangeAddress = null;
    target.mBtnAgreeRefund = null;
    target.mBtnTurnDown = null;
    target.mBtnCancelOrder = null;
    target.mBtnCancelRefund = null;
    target.mBtnConfirmOrder = null;
    target.mBtnConfirmShip = null;
    target.mBtnChangeCallTime = null;
    target.mBtnAVCall = null;
    target.mBtnAccept = null;
    target.mBtnRefuse = null;
    target.mBtnServiceRegist = null;
    target.mBtnContactUser = null;
    target.mLayoutBtn = null;
    target.mLayoutBody = null;

    // Each anonymous listener captured target, so removing the listeners breaks the path from the
    // views back to the activity before the saved references are dropped.
    orderReciverView.setOnClickListener(null);
    orderReciverView = null;
    orderSelfMentionView.setOnClickListener(null);
    orderSelfMentionView = null;
    orderFastEmailView.setOnClickListener(null);
    orderFastEmailView = null;
    orderGoodsView.setOnClickListener(null);
    orderGoodsView = null;
    orderInfoView.setOnClickListener(null);
    orderInfoView = null;
    btnDelOrderView.setOnClickListener(null);
    btnDelOrderView = null;
    btnContactCustomServiceView.setOnClickListener(null);
    btnContactCustomServiceView = null;
    btnCallPhoneView.setOnClickListener(null);
    btnCallPhoneView = null;
    btnChangeAddressView.setOnClickListener(null);
    btnChangeAddressView = null;
    btnAgreeRefundView.setOnClickListener(null);
    btnAgreeRefundView = null;
    btnTurnDownView.setOnClickListener(null);
    btnTurnDownView = null;
    btnCancelOrderView.setOnClickListener(null);
    btnCancelOrderView = null;
    btnCancelRefundView.setOnClickListener(null);
    btnCancelRefundView = null;
    btnConfirmOrderView.setOnClickListener(null);
    btnConfirmOrderView = null;
    btnConfirmShipView.setOnClickListener(null);
    btnConfirmShipView = null;
    btnChangeCallTimeView.setOnClickListener(null);
    btnChangeCallTimeView = null;
    btnAvCallView.setOnClickListener(null);
    btnAvCallView = null;
    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
    btnRefuseView.setOnClickListener(null);
    btnRefuseView = null;
    btnServiceRegistView.setOnClickListener(null);
    btnServiceRegistView = null;
    btnContactUserView.setOnClickListener(null);
    btnContactUserView = null;
    // Container listener is removed last; the order among these pairs does not matter, but each
    // saved field must be non-null here, which holds only because the constructor completed.
    layoutBtnView.setOnClickListener(null);
    layoutBtnView = null;
  }
}
