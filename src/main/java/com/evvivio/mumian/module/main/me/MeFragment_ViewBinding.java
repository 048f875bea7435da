/*
 * Wires MeFragment's view fields to views looked up by id in a root view, and sends clicks on
 * eight of those views to the fragment's single onClick through debouncing listeners. The
 * constructor must run before the fragment reads any of these fields. unbind undoes both steps. It
 * may run only once, because a cleared target makes any later call throw.
 */
package com.evvivio.mumian.module.main.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.base.common.widget.CircleImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.DoubleWalletView;
import com.evvivio.mumian.common.widget.TouchView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards is what marks the bindings as already
   * cleared.
   */
  private MeFragment target;

  /**
   * Each of these eight fields keeps one clicked view only so unbind can detach its listener;
   * three of them (settings, edit, navbar setting) have no matching field on the fragment.
   */
  private View mNotJoinedView;

  private View mCompleteDetailsView;

  private View mIdentificationView;

  private View mMoneyDoubleView;

  private View mIvCodeView;

  private View mSettingView;

  private View mEditView;

  private View mNavbarSettingView;

  /**
   * findRequiredView throws if an id is missing from source, and castView throws if the view is
   * not of the given class, so the layout must contain every id below with the expected type; the
   * description strings only feed those error messages.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once, then cast into the
    // fragment field, kept locally for unbind, and given its listener.
    view = Utils.findRequiredView(source, R.id.tv_not_joined, "field 'mTvNotJoined' and method 'onClick'");
    target.mTvNotJoined = Utils.castView(view, R.id.tv_not_joined, "field 'mTvNotJoined'", TextView.class);
    mNotJoinedView = view;
    // Every listener forwards to the same target.onClick, so that method must tell the clicked
    // views apart by their id; the debouncing base class filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields with no click handler are looked up and cast in one call.
    target.mLayoutJoinedInfo = Utils.findRequiredViewAsType(source, R.id.layout_joined_info, "field 'mLayoutJoinedInfo'", ConstraintLayout.class);
    target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'mTvGrade'", TextView.class);
    target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'mTvHospital'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_me_complete_details, "field 'mLayoutUnComplete' and method 'onClick'");
    target.mLayoutUnComplete = Utils.castView(view, R.id.layout_me_complete_details, "field 'mLayoutUnComplete'", RelativeLayout.class);
    mCompleteDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mtvMeCompleteDetails = Utils.findRequiredViewAsType(source, R.id.tv_me_complete_details, "field 'mtvMeCompleteDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_me_identification, "field 'mLayoutIdentification' and method 'onClick'");
    target.mLayoutIdentification = Utils.castView(view, R.id.layout_me_identification, "field 'mLayoutIdentification'", RelativeLayout.class);
    mIdentificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvInfoFill = Utils.findRequiredViewAsType(source, R.id.tv_info_fill, "field 'mTvInfoFill'", TextView.class);
    target.mMeItemListView = Utils.findRequiredViewAsType(source, R.id.rlv_me_item_list, "field 'mMeItemListView'", RecyclerView.class);
    target.mStudioPage = Utils.findRequiredViewAsType(source, R.id.layout_studio_page, "field 'mStudioPage'", ConstraintLayout.class);
    target.mPage = Utils.findRequiredViewAsType(source, R.id.layout_pager, "field 'mPage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.wv_money_double, "field 'mDoubleWalletView' and method 'onClick'");
    target.mDoubleWalletView = Utils.castView(view, R.id.wv_money_double, "field 'mDoubleWalletView'", DoubleWalletView.class);
    mMoneyDoubleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTouchView = Utils.findRequiredViewAsType(source, R.id.touch, "field 'mTouchView'", TouchView.class);
    // updateView is typed as a plain View, so no cast is made.
    target.updateView = Utils.findRequiredView(source, R.id.view_update, "field 'updateView'");
    target.mBtnCerif = Utils.findRequiredViewAsType(source, R.id.me_verified, "field 'mBtnCerif'", Button.class);
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'mIvCode' and method 'onClick'");
    target.mIvCode = Utils.castView(view, R.id.iv_code, "field 'mIvCode'", ImageView.class);
    mIvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are bound only for clicks and are never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.layout_setting, "method 'onClick'");
    mSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_me_edit, "method 'onClick'");
    mEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_navbar_setting, "method 'onClick'");
    mNavbarSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // Calling unbind a second time fails here instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the clean-up so that any later call fails fast at the check above.
    this.target = null;

    target.mTvNotJoined = null;
    target.mLayoutJoinedInfo = null;
    target.mCivHead = null;
    target.mTvName = null;
    target.mTvGrade = null;
    target.mTvHospital = null;
    target.mTvDepartment = null;
    target.mLayoutUnComplete = null;
    target.mtvMeCompleteDetails = null;
    target.mLayoutIdentification = null;
    target.mTvInfoFill = null;
    target.mMeItemListView = null;
    target.mStudioPage = null;
    target.mPage = null;
    target.mDoubleWalletView = null;
    target.mTouchView = null;
    target.updateView = null;
    target.mBtnCerif = null;
    target.mIvCode = null;

    // Each stored view has its listener set to null before the reference is dropped; the order
    // within each pair matters, since the view is needed to reach the listener.
    mNotJoinedView.setOnClickListener(null);
    mNotJoinedView = null;
    mCompleteDetailsView.setOnClickListener(null);
    mCompleteDetailsView = null;
    mIdentificationView.setOnClickListener(null);
    mIdentificationView = null;
    mMoneyDoubleView.setOnClickListener(null);
    mMoneyDoubleView = null;
    mIvCodeView.setOnClickListener(null);
    mIvCodeView = null;
    mSettingView.setOnClickListener(null);
    mSettingView = null;
    mEditView.setOnClickListener(null);
    mEditView = null;
    mNavbarSettingView.setOnClickListener(null);
    mNavbarSettingView = null;
  }
}
