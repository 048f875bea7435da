/*
 * Connects StudioFragment to the views in its layout. The constructor looks up each view by id and
 * stores it in a fragment field. It also gives eleven of them a debounced click listener that
 * forwards to the fragment's single onClick, which receives the clicked view to tell them apart.
 * Those eleven views are also kept here so unbind can detach their listeners. The object lives
 * from the constructor until one unbind call; unbind clears every field the constructor set and
 * nulls target, after which a second call throws.
 */
package com.evvivio.mumian.module.main.studio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.base.common.widget.CircleImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.SDAdaptiveTextView;

public class StudioFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as cleared.
   */
  private StudioFragment target;

  /**
   * This and the following View fields each hold a view that received a click listener, only so
   * unbind can remove it. Field and id names differ in places, for example layout_joined_info
   * feeds mLayoutUser.
   */
  private View layoutDefaultClick;

  private View layoutJoinedInfoClick;

  private View tvSearchClick;

  private View layoutScanClick;

  private View civHeadClick;

  private View ivQrcodeClick;

  private View ivSearchSmallClick;

  private View ivQrcodeSmallClick;

  private View ivScanSmallClick;

  private View layoutQrcodeClick;

  private View layoutStudioSettingClick;

  /**
   * Must run on the main thread after source has been inflated. Every lookup is required, so a
   * layout missing any of these ids, or holding a view of another type, fails here with an
   * exception whose message names the field from the description string.
   */
  @UiThread
  public StudioFragment_ViewBinding(StudioFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleSmall = Utils.findRequiredViewAsType(source, R.id.layout_title_small, "field 'mTitleSmall'", Toolbar.class);
    // The same view is saved to the fragment field and to the local click field, and the listener
    // is attached before the next lookup reuses the view variable.
    view = Utils.findRequiredView(source, R.id.layout_default, "field 'mLayoutDefault' and method 'onClick'");
    target.mLayoutDefault = view;
    layoutDefaultClick = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a task it posts
    // to the main thread re-enables them, then calls doClick, which forwards the clicked view
    // unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // onClick receives the clicked view itself, so its id is what separates this target from
    // layout_default.
    view = Utils.findRequiredView(source, R.id.layout_joined_info, "field 'mLayoutUser' and method 'onClick'");
    target.mLayoutUser = view;
    layoutJoinedInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTitleBig = Utils.findRequiredViewAsType(source, R.id.layout_title_big, "field 'mTitleBig'", FrameLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mColToolbarLayout = Utils.findRequiredViewAsType(source, R.id.col_tool_layout, "field 'mColToolbarLayout'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
    // castView checks the already found view against TextView, keeping the fragment field typed
    // while the click field stays a plain View.
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_scan, "field 'mLayoutScan' and method 'onClick'");
    target.mLayoutScan = Utils.castView(view, R.id.layout_scan, "field 'mLayoutScan'", LinearLayout.class);
    layoutScanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'mCivHead' and method 'onClick'");
    target.mCivHead = Utils.castView(view, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
    civHeadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'mIvQrCode' and method 'onClick'");
    target.mIvQrCode = Utils.castView(view, R.id.iv_qrcode, "field 'mIvQrCode'", ImageView.class);
    ivQrcodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // mLine and the studio text fields below get no listener, so unbind only nulls them.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mTvStudioTag = Utils.findRequiredViewAsType(source, R.id.tv_studio_tag, "field 'mTvStudioTag'", TextView.class);
    target.mTvStudioName = Utils.findRequiredViewAsType(source, R.id.tv_studio_name, "field 'mTvStudioName'", TextView.class);
    target.mTvStudioId = Utils.findRequiredViewAsType(source, R.id.tv_studio_id, "field 'mTvStudioId'", TextView.class);
    target.mTvStudioAddress = Utils.findRequiredViewAsType(source, R.id.tv_studio_address, "field 'mTvStudioAddress'", TextView.class);
    target.mTvStudioProject = Utils.findRequiredViewAsType(source, R.id.tv_studio_project, "field 'mTvStudioProject'", TextView.class);
    target.mTvStudioNameSmall = Utils.findRequiredViewAsType(source, R.id.tv_studio_name_small, "field 'mTvStudioNameSmall'", TextView.class);
    // Typed as SDAdaptiveTextView; the lookup fails if the layout declares a plain TextView under
    // this id.
    target.mTvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'mTvAdvantage'", SDAdaptiveTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_small, "field 'mIvSearchSmall' and method 'onClick'");
    target.mIvSearchSmall = Utils.castView(view, R.id.iv_search_small, "field 'mIvSearchSmall'", ImageView.class);
    ivSearchSmallClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qrcode_small, "field 'mIvQrcodeSmall' and method 'onClick'");
    target.mIvQrcodeSmall = Utils.castView(view, R.id.iv_qrcode_small, "field 'mIvQrcodeSmall'", ImageView.class);
    ivQrcodeSmallClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_small, "field 'mIvScanSmall' and method 'onClick'");
    target.mIvScanSmall = Utils.castView(view, R.id.iv_scan_small, "field 'mIvScanSmall'", ImageView.class);
    ivScanSmallClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Stored without listeners; nothing here configures the RecyclerView or the refresh layout.
    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
    target.mLayoutSrl = Utils.findRequiredViewAsType(source, R.id.layout_srl, "field 'mLayoutSrl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_qrcode, "field 'mLayoutQrCode' and method 'onClick'");
    target.mLayoutQrCode = view;
    layoutQrcodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_studio_setting, "field 'mLayoutSettingBtn' and method 'onClick'");
    target.mLayoutSettingBtn = view;
    layoutStudioSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before nulling the field lets the rest of the method keep using
    // it.
    StudioFragment target = this.target;
    // A second call stops here; without the check it would fail later on the already nulled click
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the 25 fragment fields drops the fragment's references to the view tree, so the
    // views can be collected while the fragment lives on.
    target.mTitleSmall = null;
    target.mLayoutDefault = null;
    target.mLayoutUser = null;
    target.mTitleBig = null;
    target.mAppBarLayout = null;
    target.mColToolbarLayout = null;
    target.mTvSearch = null;
    target.mLayoutScan = null;
    target.mCivHead = null;
    target.mIvQrCode = null;
    target.mLine = null;
    target.mTvStudioTag = null;
    target.mTvStudioName = null;
    target.mTvStudioId = null;
    target.mTvStudioAddress = null;
    target.mTvStudioProject = null;
    target.mTvStudioNameSmall = null;
    target.mTvAdvantage = null;
    target.mIvSearchSmall = null;
    target.mIvQrcodeSmall = null;
    target.mIvScanSmall = null;
    target.mRlvList = null;
    target.mLayoutSrl = null;
    target.mLayoutQrCode = null;
    target.mLayoutSettingBtn = null;

    // Each listener is removed before its field is nulled; the listeners reference target, so
    // leaving them would keep the fragment reachable from the views.
    layoutDefaultClick.setOnClickListener(null);
    layoutDefaultClick = null;
    layoutJoinedInfoClick.setOnClickListener(null);
    layoutJoinedInfoClick = null;
    tvSearchClick.setOnClickListener(null);
    tvSearchClick = null;
    layoutScanClick.setOnClickListener(null);
    layoutScanClick = null;
    civHeadClick.setOnClickListener(null);
    civHeadClick = null;
    ivQrcodeClick.setOnClickListener(null);
    ivQrcodeClick = null;
    ivSearchSmallClick.setOnClickListener(null);
    ivSearchSmallClick = null;
    ivQrcodeSmallClick.setOnClickListener(null);
    ivQrcodeSmallClick = null;
    ivScanSmallClick.setOnClickListener(null);
    ivScanSmallClick = null;
    layoutQrcodeClick.setOnClickListener(null);
    layoutQrcodeClick = null;
    layoutStudioSettingClick.setOnClickListener(null);
    layoutStudioSettingClick = null;
  }
}
