/*
 * Connects AppTestInfoActivity's @BindView fields and its onClicked handler to the views of its
 * layout, and detaches them again in unbind. The constructor looks up each view under source and
 * assigns the typed ones to the activity's fields. It gives thirteen buttons a
 * DebouncingOnClickListener that forwards to target.onClicked. Each of those buttons is also kept
 * in its own view field, because eight of them are not activity fields and unbind needs a
 * reference to remove their listeners. unbind may run once: it clears target first, so a second
 * call throws.
 */
package com.evvivio.mumian.test;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

public class AppTestInfoActivity_ViewBinding implements Unbinder {
	/**
	 * The activity being bound; null after unbind, which is how a repeated unbind is detected.
	 */
	private AppTestInfoActivity target;

	/**
	 * Each of these holds one button that was given a click listener, so unbind can remove that
	 * listener later.
	 */
	private View view7f0900ac;
	private View view7f0900b9;
	private View view7f090099;
	private View view7f0900e3;
	private View view7f0900cd;
	private View view7f0900bf;
	private View view7f0900da;
	private View view7f0900e4;
	private View view7f0900d8;
	private View view7f0900aa;
	private View view7f0900ba;
	private View view7f0900ad;
	private View view7f0900d4;

	public AppTestInfoActivity_ViewBinding(AppTestInfoActivity target) {
		// Uses the window's decor view as the search root, so the activity's content must already
		// be set, or the required lookups below throw.
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * source is the root searched for every id; a missing view makes findRequiredView throw
	 * IllegalStateException naming the field or method from the description string.
	 */
	public AppTestInfoActivity_ViewBinding(final AppTestInfoActivity target, View source) {
		this.target = target;

		View view;
		// The typed lookup also checks the view's class; a mismatch throws instead of leaving a
		// wrongly typed field.
		target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
		target.mTvLogText = Utils.findRequiredViewAsType(source, R.id.tv_log_text, "field 'mTvLogText'", TextView.class);
		target.mTvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'mTvLog'", TextView.class);
		// Buttons that are both a field and a click target are found once, cast for the field,
		// then given a listener.
		view = Utils.findRequiredView(source, R.id.btn_check_update, "field 'mBtnUpdate' and method 'onClicked'");
		target.mBtnUpdate = Utils.castView(view, R.id.btn_check_update, "field 'mBtnUpdate'", Button.class);
		view7f0900ac = view;
		// The debouncing listener drops further clicks until the first one has been dispatched, so
		// one tap reaches onClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_identity, "field 'mBtnIdentity' and method 'onClicked'");
		target.mBtnIdentity = Utils.castView(view, R.id.btn_identity, "field 'mBtnIdentity'", Button.class);
		view7f0900b9 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClicked(clicked);
			}
		});
		// The edit text gets no listener, so it has no view field of its own.
		target.mEtCallUse = Utils.findRequiredViewAsType(source, R.id.et_call_use, "field 'mEtCallUse'", EditText.class);
		view = Utils.findRequiredView(source, R.id.btn_aduiocall, "field 'mBtnAduiocall' and method 'onClicked'");
		target.mBtnAduiocall = Utils.castView(view, R.id.btn_aduiocall, "field 'mBtnAduiocall'", Button.class);
		view7f090099 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_videocall, "field 'mBtnVideocall' and method 'onClicked'");
		target.mBtnVideocall = Utils.castView(view, R.id.btn_videocall, "field 'mBtnVideocall'", Button.class);
		view7f0900e3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_redbag_invite, "field 'mBtnRedBag' and method 'onClicked'");
		target.mBtnRedBag = Utils.castView(view, R.id.btn_redbag_invite, "field 'mBtnRedBag'", Button.class);
		view7f0900cd = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClicked(clicked);
			}
		});
		// From here on, the buttons are only click targets, not activity fields; their only
		// reference here is their view field.
		view = Utils.findRequiredView(source, R.id.btn_liveness, "method 'onClicked'");
		view7f0900bf = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_studio_recommend, "method 'onClicked'");
		view7f0900da = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onClicked'");
		view7f0900e4 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_share_member, "method 'onClicked'");
		view7f0900d8 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_change_call_time, "method 'onClicked'");
		view7f0900aa = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_invite, "method 'onClicked'");
		view7f0900ba = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onClicked'");
		view7f0900ad = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_scheme, "method 'onClicked'");
		view7f0900d4 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClicked(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		AppTestInfoActivity target = this.target;
		// A second unbind throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the views are released, so the check above catches any repeated call.
		this.target = null;

		// Nulling the fields drops the activity's references to its views.
		target.mRlvList = null;
		target.mTvLogText = null;
		target.mTvLog = null;
		target.mBtnUpdate = null;
		target.mBtnIdentity = null;
		target.mEtCallUse = null;
		target.mBtnAduiocall = null;
		target.mBtnVideocall = null;
		target.mBtnRedBag = null;

		// Removing each listener stops the view from calling target.onClicked after unbind, since
		// every anonymous listener holds the activity.
		view7f0900ac.setOnClickListener(null);
		view7f0900ac = null;
		view7f0900b9.setOnClickListener(null);
		view7f0900b9 = null;
		view7f090099.setOnClickListener(null);
		view7f090099 = null;
		view7f0900e3.setOnClickListener(null);
		view7f0900e3 = null;
		view7f0900cd.setOnClickListener(null);
		view7f0900cd = null;
		view7f0900bf.setOnClickListener(null);
		view7f0900bf = null;
		view7f0900da.setOnClickListener(null);
		view7f0900da = null;
		view7f0900e4.setOnClickListener(null);
		view7f0900e4 = null;
		view7f0900d8.setOnClickListener(null);
		view7f0900d8 = null;
		view7f0900aa.setOnClickListener(null);
		view7f0900aa = null;
		view7f0900ba.setOnClickListener(null);
		view7f0900ba = null;
		view7f0900ad.setOnClickListener(null);
		view7f0900ad = null;
		view7f0900d4.setOnClickListener(null);
		view7f0900d4 = null;
	}
}
