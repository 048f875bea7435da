/*
 * Holder for custom pushed messages that lets the chat UI kit insert views. loadViews remembers
 * the bound message and position so addMessageContentView can rebind before it places a view in
 * the content frame. addMessageItemView hides the content layout's children and adds the given
 * view in their place.
 */
package com.evvivio.mumian.module.main.message.assistant.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.PushMsg;

/**
 * 自定义消息Holder
 */
public class MsgPushHolder extends MsgPushContentHolder implements ICustomMessageViewGroup {
	View rootView;

	private PushMsg pushMsg;
	private int position;

	public MsgPushHolder(View itemView) {
		super(itemView);
		rootView = itemView.findViewById(R.id.content_layout);
	}

	public void loadViews(PushMsg msg, int position){
		this.pushMsg = msg;
		this.position = position;
		super.loadViews(msg, position);
	}

	@Override
	public void addMessageItemView(View view) {
		hideAll();
		if (view != null) {
			((RelativeLayout) rootView).removeView(view);
			ViewGroup.LayoutParams params = view.getLayoutParams();
			// Views without layout params get full width and wrapped height.
			if (params == null) {
				params = new RecyclerView.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			}
			((RelativeLayout) rootView).addView(view,params);
		}
	}

	@Override
	public void addMessageContentView(View view) {
		hideAll();
		loadViews(pushMsg, position);
		if (view != null) {
			msgContentFrame.removeAllViews();
			msgContentFrame.addView(view);
		}
	}

	private void hideAll() {
		for (int i = 0; i < ((RelativeLayout) rootView).getChildCount(); i++) {
			((RelativeLayout) rootView).getChildAt(i).setVisibility(View.GONE);
		}
	}
}
