/*
 * Butter Knife binding for the patient-picker screen: it assigns the list, sidebar and checkbox
 * views, then finds btn_ok once. That one view is cast to a Button for mBtnOk and given an
 * OkClickListener that holds both this binding and the activity. It is also kept as okView so
 * unbind can remove the listener after clearing the fields.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.azlist.AZSideBarView;

import core.app.kit.module.home.group.OkClickListener;

public class GroupAddUserActivity_ViewBinding implements Unbinder {
	public GroupAddUserActivity target;

	public View okView;

	@UiThread
	public GroupAddUserActivity_ViewBinding(GroupAddUserActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public GroupAddUserActivity_ViewBinding(final GroupAddUserActivity target, View source) {
		this.target = target;

		View view;
		target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
		target.mSidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSidebar'", AZSideBarView.class);
		target.mRbProtocol = Utils.findRequiredViewAsType(source, R.id.rb_protocol, "field 'mRbProtocol'", CheckBox.class);
		view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClick'");
		// castView checks that the view found for btn_ok really is a Button before it is assigned
		// to mBtnOk.
		target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
		okView = view;
		view.setOnClickListener(new OkClickListener(this, target));
	}

	@Override
	@CallSuper
	public void unbind() {
		GroupAddUserActivity target = this.target;
		// Unbinding twice throws, because target is nulled on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRlvList = null;
		target.mSidebar = null;
		target.mRbProtocol = null;
		target.mBtnOk = null;

		// Removing the listener drops its references to the activity and to this binding.
		okView.setOnClickListener(null);
		okView = null;
	}
}
