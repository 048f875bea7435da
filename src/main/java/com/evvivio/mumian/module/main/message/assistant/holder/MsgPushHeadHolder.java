/*
 * Loading header for the push list: the flag set through loadingStatus decides, at the next bind,
 * whether the row shows at full width or collapses.
 */
package com.evvivio.mumian.module.main.message.assistant.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.common.bean.PushMsg;

/**
 * 加载中的头部Holder
 */
public class MsgPushHeadHolder extends BaseHolder {

	private View rootView;

	/**
	 * Starts true, so the header shows until loadingStatus(false) is followed by a rebind.
	 */
	private boolean mLoading = true;

	public MsgPushHeadHolder(View itemView) {
		super(itemView);
		rootView = itemView;
	}

	public void loadingStatus(boolean status){
		mLoading = status;
	}

	@Override
	public void loadViews(PushMsg msg, int position) {
		RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
		if(mLoading){
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			rootView.setVisibility(View.VISIBLE);
		}else{
			// Zero size plus GONE keeps the hidden header from taking any space in the list.
			layoutParams.height = 0;
			layoutParams.width = 0;
			rootView.setVisibility(View.GONE);
		}
		rootView.setLayoutParams(layoutParams);
	}

}
