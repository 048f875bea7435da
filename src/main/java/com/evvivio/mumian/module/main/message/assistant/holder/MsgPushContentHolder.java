/*
 * Holder for a pushed message's content row: it looks up the avatar, name, status and bubble
 * views. After the base timestamp logic, it lays every message out as incoming, with the left
 * avatar and a white left bubble, and hides the right avatar and the unread-audio mark.
 */
package com.evvivio.mumian.module.main.message.assistant.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvetor.base.common.widget.CircleImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.PushMsg;

/**
 * 消息基类
 */
public class MsgPushContentHolder extends BaseHolder {

	/**
	 * Public so outside code can reach the left avatar, the only icon this holder shows.
	 */
	public CircleImageView leftUserIcon;
	CircleImageView rightUserIcon;
	TextView usernameText;
	LinearLayout msgContentLinear;
	ImageView statusImage;
	ProgressBar sendingProgress;
	TextView isReadText;
	TextView unreadAudioText;

	public MsgPushContentHolder(View itemView) {
		super(itemView);
		leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
		rightUserIcon = itemView.findViewById(R.id.right_user_icon_view);
		usernameText = itemView.findViewById(R.id.user_name_tv);
		msgContentLinear = itemView.findViewById(R.id.msg_content_ll);
		statusImage = itemView.findViewById(R.id.message_status_iv);
		sendingProgress = itemView.findViewById(R.id.message_sending_pb);
		isReadText = itemView.findViewById(R.id.is_read_tv);
		unreadAudioText = itemView.findViewById(R.id.audio_unread);
	}

	/**
	 * Visibility is reset on every bind because a recycled holder keeps the state of the message
	 * it showed last.
	 */
	public void loadViews(PushMsg msg, int position){
		super.loadViews(msg, position);
		msgContentLinear.setVisibility(View.VISIBLE);
		leftUserIcon.setVisibility(View.VISIBLE);
		unreadAudioText.setVisibility(View.GONE);
		rightUserIcon.setVisibility(View.GONE);
		msgContentFrame.setBackgroundResource(R.drawable.bg_chat_left_bubble_white);
	}

}
