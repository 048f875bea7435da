/*
 * Butter Knife binding for the group-creation screen: it assigns the name field, member list and
 * add-placeholder views to the activity. It wires the add button and the title back icon to
 * listener objects that hold both this binding and the activity. Those two views are kept so that
 * unbind can detach their listeners after clearing the fields.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

import core.app.kit.module.home.group.AddUserClickListener;
import core.app.kit.module.home.group.LeftIconClickListener;

public class GroupAddActivity_ViewBinding implements Unbinder {
	public GroupAddActivity target;

	public View addView;
	public View leftIconView;

	@UiThread
	public GroupAddActivity_ViewBinding(GroupAddActivity target) {
		// The window's decor view is used as the root when searching for every view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public GroupAddActivity_ViewBinding(final GroupAddActivity target, View source) {
		this.target = target;

		View view;
		target.mEdGroupName = Utils.findRequiredViewAsType(source, R.id.ed_group_name, "field 'mEdGroupName'", EditText.class);
		target.mRlvList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRlvList'", RecyclerView.class);
		target.mLayoutAdd = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'mLayoutAdd'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
		addView = view;
		view.setOnClickListener(new AddUserClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.iv_left_icon, "method 'onClick'");
		leftIconView = view;
		view.setOnClickListener(new LeftIconClickListener(this, target));
	}

	@Override
	@CallSuper
	public void unbind() {
		GroupAddActivity target = this.target;
		// Unbinding twice throws, because target is nulled on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mEdGroupName = null;
		target.mRlvList = null;
		target.mLayoutAdd = null;

		// Removing the listeners drops their references to the activity and to this binding.
		addView.setOnClickListener(null);
		addView = null;
		leftIconView.setOnClickListener(null);
		leftIconView = null;
	}
}
