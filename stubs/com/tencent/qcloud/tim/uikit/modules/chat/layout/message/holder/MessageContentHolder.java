package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;

/**
 * Stands in for the message row of Tencent's IM UI kit (not served): time line, avatar, sender
 * name and the message bubble (msgContentFrame), on the right for the user's own messages; text,
 * picture and video are drawn here, custom messages by the layout's custom draw hook, tips as a
 * centred line; a tap on a picture opens the app's photo viewer. Views are built in code.
 */
public class MessageContentHolder extends RecyclerView.ViewHolder implements ICustomMessageViewGroup {

    /** Messages further apart than this (seconds) get a time line. */
    private static final long TIME_GAP = 5 * 60;

    public final FrameLayout msgContentFrame;
    private final LinearLayout root;
    private final TextView timeView;
    private final TextView tipsView;
    private final LinearLayout row;
    private final CheckBox checkBox;
    private final ImageView leftAvatar;
    private final ImageView rightAvatar;
    private final LinearLayout column;
    private final TextView nameView;
    private final TextView statusView;
    private View itemOverride;
    protected MessageLayout layout;

    public MessageContentHolder(View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        root = (LinearLayout) itemView;
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(0, dp(6), 0, dp(6));
        timeView = centredText(context);
        tipsView = centredText(context);
        row = new LinearLayout(context);
        checkBox = new CheckBox(context);
        leftAvatar = new ImageView(context);
        rightAvatar = new ImageView(context);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        nameView = new TextView(context);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        nameView.setTextColor(Color.GRAY);
        statusView = new TextView(context);
        statusView.setTextColor(Color.RED);
        msgContentFrame = new FrameLayout(context);
        LinearLayout bubbleRow = new LinearLayout(context);
        bubbleRow.setGravity(Gravity.CENTER_VERTICAL);
        bubbleRow.addView(statusView);
        bubbleRow.addView(msgContentFrame);
        column.addView(nameView);
        column.addView(bubbleRow);
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(dp(40), dp(40));
        avatarParams.setMargins(dp(8), 0, dp(8), 0);
        row.addView(checkBox);
        row.addView(leftAvatar, avatarParams);
        row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(rightAvatar, new LinearLayout.LayoutParams(avatarParams));
        root.addView(timeView);
        root.addView(tipsView);
        root.addView(row);
    }

    /** Draws info; previous is the message above it (null for the first). */
    public void bind(final MessageLayout layout, final MessageInfo info, MessageInfo previous) {
        this.layout = layout;
        if (itemOverride != null) {
            root.removeView(itemOverride);
            itemOverride = null;
        }
        msgContentFrame.removeAllViews();
        msgContentFrame.setOnClickListener(null);
        boolean showTime = previous == null || info.getMsgTime() - previous.getMsgTime() > TIME_GAP;
        timeView.setVisibility(showTime ? View.VISIBLE : View.GONE);
        timeView.setText(DateTimeUtil.getTimeFormatText(new Date(info.getMsgTime() * 1000)));
        boolean tips = info.getMsgType() >= MessageInfo.MSG_TYPE_TIPS;
        tipsView.setVisibility(tips ? View.VISIBLE : View.GONE);
        row.setVisibility(tips ? View.GONE : View.VISIBLE);
        if (tips) {
            tipsView.setText(Html.fromHtml(String.valueOf(info.getExtra())));
            return;
        }
        boolean self = info.isSelf();
        row.setGravity(self ? Gravity.END : Gravity.START);
        column.setGravity(self ? Gravity.END : Gravity.START);
        ImageView avatar = self ? rightAvatar : leftAvatar;
        rightAvatar.setVisibility(self ? View.VISIBLE : View.INVISIBLE);
        leftAvatar.setVisibility(self ? View.INVISIBLE : View.VISIBLE);
        GlideEngine.loadCornerImage(avatar, layout.getIconUrl(info.getFromUser()),
                self ? layout.getAvatar2() : layout.getAvatar(), null, layout.getAvatarRadius());
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layout.getOnItemClickListener() != null) {
                    layout.getOnItemClickListener().onUserIconClick(v, getAdapterPosition(), info);
                }
            }
        });
        nameView.setText(displayName(layout, info));
        nameView.setVisibility(!self || layout.getRightNameVisibility() == 1 ? View.VISIBLE : View.GONE);
        boolean failed = info.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL;
        statusView.setVisibility(self && (failed || info.getStatus() == MessageInfo.MSG_STATUS_SENDING) ? View.VISIBLE : View.GONE);
        statusView.setText(failed ? "!" : "…");
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setVisibility(layout.isChooseMode() ? View.VISIBLE : View.GONE);
        checkBox.setEnabled((info.getSltFlag() & 2) != 0);
        checkBox.setChecked(layout.isChosen(info));
        checkBox.setOnCheckedChangeListener((button, checked) -> layout.setChosen(info, checked));
        if (info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM) {
            msgContentFrame.setBackground(null);
            if (layout.getOnCustomMessageDrawListener() != null) {
                layout.getOnCustomMessageDrawListener().onDraw(this, info, layout.getOnItemClickListener());
            } else {
                msgContentFrame.addView(contentView(info));
            }
        } else {
            msgContentFrame.setBackground(self ? layout.getRightBubble() : layout.getLeftBubble());
            msgContentFrame.addView(contentView(info));
            if (info.getMsgType() == MessageInfo.MSG_TYPE_IMAGE) {
                msgContentFrame.setOnClickListener(v -> preview(info));
            }
        }
        msgContentFrame.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (layout.getOnItemClickListener() != null) {
                    layout.getOnItemClickListener().onMessageLongClick(v, getAdapterPosition(), info);
                }
                return true;
            }
        });
    }

    /** The bubble's view for a text, picture, video or voice message. */
    protected View contentView(MessageInfo info) {
        Context context = itemView.getContext();
        int type = info.getMsgType();
        if (type == MessageInfo.MSG_TYPE_IMAGE || type == MessageInfo.MSG_TYPE_VIDEO) {
            ImageView image = new ImageView(context);
            image.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            image.setAdjustViewBounds(true);
            image.setMaxWidth(dp(150));
            image.setMaxHeight(dp(150));
            Object source = !TextUtils.isEmpty(info.getDataPath()) ? info.getDataPath() : info.getDataUri();
            Glide.with(context).load(source).into(image);
            return image;
        }
        TextView text = new TextView(context);
        text.setPadding(dp(10), dp(8), dp(10), dp(8));
        if (layout.getChatContextFontSize() > 0) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, layout.getChatContextFontSize());
        }
        text.setTextColor(info.isSelf() ? layout.getRightChatContentFontColor() : layout.getLeftChatContentFontColor());
        text.setText(type == MessageInfo.MSG_TYPE_TEXT ? String.valueOf(info.getExtra()) : "[不支持的消息]");
        return text;
    }

    /**
     * Opens the app's photo viewer with the kit's preview extras: the shown picture, the original
     * picture and whether the message is the user's own.
     */
    private void preview(MessageInfo info) {
        String url = !TextUtils.isEmpty(info.getDataPath()) ? info.getDataPath() : String.valueOf(info.getDataUri());
        String originUrl = url;
        if (info.getTimMessage() != null && info.getTimMessage().getImageElem() != null) {
            for (V2TIMImageElem.V2TIMImage image : info.getTimMessage().getImageElem().getImageList()) {
                if (image.getType() == V2TIMImageElem.V2TIMImage.V2TIM_IMAGE_TYPE_ORIGIN) {
                    originUrl = image.getUrl();
                }
            }
        }
        Intent intent = new Intent().setClassName(itemView.getContext(), "com.evvivio.mumian.module.main.CustomPhotoViewActivity");
        intent.putExtra("url", url);
        intent.putExtra("originUrl", originUrl);
        intent.putExtra("self_message", info.isSelf());
        itemView.getContext().startActivity(intent);
    }

    @Override
    public void addMessageItemView(View view) {
        row.setVisibility(View.GONE);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        itemOverride = view;
        root.addView(view);
    }

    @Override
    public void addMessageContentView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        msgContentFrame.removeAllViews();
        msgContentFrame.addView(view);
    }

    private static String displayName(MessageLayout layout, MessageInfo info) {
        String name = layout.getName(info.getFromUser());
        if (TextUtils.isEmpty(name)) {
            name = info.getGroupNameCard();
        }
        if (TextUtils.isEmpty(name) && info.getTimMessage() != null) {
            name = info.getTimMessage().getNickName();
        }
        if (TextUtils.isEmpty(name) && info.getTimMsg() != null) { // a message from the server's history
            name = info.getTimMsg().getNickName();
        }
        return TextUtils.isEmpty(name) ? info.getFromUser() : name;
    }

    private TextView centredText(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setTextColor(Color.GRAY);
        view.setPadding(dp(20), dp(4), dp(20), dp(4));
        return view;
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, itemView.getResources().getDisplayMetrics());
    }
}
