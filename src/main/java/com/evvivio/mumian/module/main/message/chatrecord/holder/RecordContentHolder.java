/*
 * Draws one message row of a forwarded chat record on a holder that RecyclerView reuses. Each call
 * to layoutViews first undoes whatever the last bind or the ICustomMessageViewGroup calls left
 * behind: it removes any override view, shows the normal row again and empties the content frame.
 * It then sets the time line, the sender name and, through the overridable layoutContent, the
 * content. addMessageItemView replaces the whole row, while addMessageContentView replaces only
 * the content.
 */
package com.evvivio.mumian.module.main.message.chatrecord.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.TimMsgBody;
import com.evvivio.mumian.module.main.message.chatrecord.ChatRecordAdapter;

import java.util.Date;

/**
 * A message of a forwarded record: a time line when it is more than five minutes after the one
 * before it, the sender's avatar and name, and the content in msgContentFrame (text, a picture or
 * a video's cover; other types show their summary text).
 */
public class RecordContentHolder extends RecordBaseHolder implements ICustomMessageViewGroup {

    /** Seconds between two messages above which a time line is shown. */
    private static final long TIME_GAP = 5 * 60;

    public final FrameLayout msgContentFrame;
    private final ViewGroup root;
    private final TextView tvTime;
    private final View row;
    private final TextView tvName;
    /**
     * This holds the view added by addMessageItemView, so the next layoutViews can take it out of
     * root.
     */
    private View itemOverride;

    public RecordContentHolder(View itemView) {
        super(itemView);
        root = itemView.findViewById(R.id.utils_record_root);
        tvTime = itemView.findViewById(R.id.utils_tv_record_time);
        row = itemView.findViewById(R.id.utils_layout_record_row);
        tvName = itemView.findViewById(R.id.utils_tv_record_name);
        msgContentFrame = itemView.findViewById(R.id.utils_fl_record_content);
    }

    @Override
    public void layoutViews(TimMsgBody msg, int position) {
        // Without this reset, a reused holder would keep showing the custom view of an earlier
        // message.
        if (itemOverride != null) {
            root.removeView(itemOverride);
            itemOverride = null;
        }
        row.setVisibility(View.VISIBLE);
        msgContentFrame.removeAllViews();
        // At position 0, or when the adapter is not a ChatRecordAdapter, previous is null and the
        // time line is always shown.
        TimMsgBody previous = position > 0 && mAdapter instanceof ChatRecordAdapter
                ? ((ChatRecordAdapter) mAdapter).getItem(position - 1) : null;
        // Times are in seconds, since they are multiplied by 1000 for Date. For example, messages
        // at 100 and 400 differ by 300, which is not above TIME_GAP, so the line is hidden. At 401
        // the difference is 301 and the line is shown.
        boolean showTime = previous == null || msg.getMsgTime() - previous.getMsgTime() > TIME_GAP;
        tvTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
        // The text is set even when the line is hidden.
        tvTime.setText(DateTimeUtil.getTimeFormatText(new Date(msg.getMsgTime() * 1000)));
        // The group name card is used if one is set, and the sender id otherwise.
        tvName.setText(!TextUtils.isEmpty(msg.getGroupNameCard()) ? msg.getGroupNameCard() : msg.getFromUser());
        layoutContent(msg);
    }

    protected void layoutContent(TimMsgBody msg) {
        Context context = itemView.getContext();
        int type = msg.getMsgType();
        // Only types 32 and 64 get an image view, and every other type falls through to a text
        // bubble.
        if (type == 32 || type == 64) {
            ImageView image = new ImageView(context);
            image.setAdjustViewBounds(true);
            // 150 dp is converted to pixels, for example 450 px at density 3, and it caps both
            // sides while the bounds keep the aspect ratio.
            int max = (int) (150 * context.getResources().getDisplayMetrics().density);
            image.setMaxWidth(max);
            image.setMaxHeight(max);
            // A local path is preferred to the remote URL when one is present.
            Glide.with(context).load(!TextUtils.isEmpty(msg.getDataPath()) ? msg.getDataPath() : msg.getDataUrl()).into(image);
            msgContentFrame.addView(image);
        } else {
            TextView text = new TextView(context);
            text.setBackgroundResource(R.drawable.bg_chat_left_bubble_white);
            text.setTextColor(context.getResources().getColor(R.color.font_black_333333));
            // A null extra gives an empty bubble rather than the text "null".
            text.setText(msg.getExtra() == null ? "" : String.valueOf(msg.getExtra()));
            msgContentFrame.addView(text);
        }
    }

    @Override
    public void addMessageItemView(View view) {
        // A View can have only one parent, so it is detached first, because adding it while it is
        // still attached would throw.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The normal row is hidden while the override view stands in for it, and layoutViews shows
        // it again.
        row.setVisibility(View.GONE);
        itemOverride = view;
        root.addView(view);
    }

    @Override
    public void addMessageContentView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The frame holds only one content view, so whatever layoutContent put there is replaced.
        msgContentFrame.removeAllViews();
        msgContentFrame.addView(view);
    }
}
