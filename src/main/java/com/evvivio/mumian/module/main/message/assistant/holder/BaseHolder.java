/*
 * Base holder for pushed-message rows: finds the time label and content frame, keeps the owning
 * MsgPushAdapter, and decides whether a row shows its timestamp.
 */
package com.evvivio.mumian.module.main.message.assistant.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.PushMsg;
import com.evvivio.mumian.module.main.message.assistant.MsgPushAdapter;

import java.util.Date;

public abstract class BaseHolder extends RecyclerView.ViewHolder{
	public FrameLayout msgContentFrame;
	TextView chatTimeText;
	MsgPushAdapter mAdapter;

	public BaseHolder(View itemView) {
		super(itemView);
		chatTimeText = itemView.findViewById(R.id.chat_time_tv);
		msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
	}

	/**
	 * Casts to MsgPushAdapter, so it must be called before loadViews runs for position 1 or later.
	 */
	public void setAdapter(RecyclerView.Adapter adapter){
		mAdapter = (MsgPushAdapter) adapter;
	}

	public void loadViews(PushMsg msg, int position){
		if(position >= 1){
			PushMsg preMsg = mAdapter.getItem(position -1);
			if(preMsg != null){
				// Gaps under 300000 ms (five minutes) hide the time: messages 4 minutes apart hide
				// it, 6 minutes apart show it. The first row always shows it, and a null previous
				// item leaves the label as it was.
				if(msg.getMsgTime() - preMsg.getMsgTime() < 5 * 60 * 1000){
					chatTimeText.setVisibility(View.GONE);
				}else{
					Date lastDate = new Date(msg.getMsgTime());
					chatTimeText.setVisibility(View.VISIBLE);
					chatTimeText.setText(DateTimeUtil.getTimeFormatText(lastDate));
				}
			}
		}else{
			Date date = new Date(msg.getMsgTime());
			chatTimeText.setVisibility(View.VISIBLE);
			chatTimeText.setText(DateTimeUtil.getTimeFormatText(date));
		}
	}
}
