/*
 * Looks up the activity's body frame, refresh layout and list by id and assigns them to its
 * @BindView fields. A missing view or one of the wrong type fails with the field name, and unbind
 * clears those fields.
 */
package com.evvivio.mumian.module.main.bankmanagement;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evvivio.mumian.R;

public class BankManageActivity_ViewBinding implements Unbinder {
  private BankManageActivity target;

  public BankManageActivity_ViewBinding(BankManageActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BankManageActivity_ViewBinding(BankManageActivity target, View source) {
    this.target = target;

    target.mLayoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'mLayoutBody'", FrameLayout.class);
    target.mLayoutSrl = Utils.findRequiredViewAsType(source, R.id.layout_srl, "field 'mLayoutSrl'", SmartRefreshLayout.class);
    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BankManageActivity target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBody = null;
    target.mLayoutSrl = null;
    target.mRlvList = null;
  }
}
