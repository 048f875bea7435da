/*
 * Butter Knife binding for the conversation-list fragment: the constructor looks up the page,
 * refresh and list views under `source` and assigns them to the target's fields, failing if any is
 * missing. unbind clears those fields and forgets the target.
 */
package com.evvivio.mumian.module.main.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;

public class MessageConversationListFragment_ViewBinding implements Unbinder {
	public MessageConversationListFragment target;

	@UiThread
	public MessageConversationListFragment_ViewBinding(MessageConversationListFragment target, View source) {
		this.target = target;

		target.mLayoutPage = Utils.findRequiredViewAsType(source, R.id.layout_page, "field 'mLayoutPage'", PageLayout.class);
		target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
		target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MessageConversationListFragment target = this.target;
		// The binding can be cleared only once; a second unbind throws because target is already
		// null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mLayoutPage = null;
		target.mLayoutRefresh = null;
		target.mRlvList = null;
	}
}
