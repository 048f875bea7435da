package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.component.PopupList;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageAudioHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the message list of Tencent's IM UI kit (not served): a RecyclerView that shows a
 * ChatProvider's messages through MessageContentHolder rows (adapter position 0 is an empty
 * header, so a message's position is its index + 1), styled by the setters below; scrolling to the
 * top asks for older messages; a long press menu copies, deletes or starts picking messages.
 */
public class MessageLayout extends RecyclerView {

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    /** What the chat layout does for the list: load older messages, delete, start picking. */
    public interface OnListActionListener {
        void onLoadMore();

        void onDeleteMessage(MessageInfo info);

        void onChooseModeChanged(boolean chooseMode);
    }

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_AUDIO = 2;

    private ChatProvider provider;
    private AbsChatLayout.OnItemUIListener itemUIListener;
    private OnItemClickListener onItemClickListener;
    private OnListActionListener listActionListener;
    private IOnCustomMessageDrawListener onCustomMessageDrawListener;
    private Drawable leftBubble;
    private Drawable rightBubble;
    private float chatContextFontSize;
    private int leftChatContentFontColor = Color.BLACK;
    private int rightChatContentFontColor = Color.BLACK;
    private int avatar;
    private int avatar2;
    private int avatarRadius;
    private int rightNameVisibility;
    private boolean chooseMode;
    private int shownCount;
    private final List<MessageInfo> chosen = new ArrayList<>();

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MessageAdapter());
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0
                        && listActionListener != null) {
                    listActionListener.onLoadMore();
                }
            }
        });
    }

    public void setProvider(ChatProvider provider) {
        this.provider = provider;
        provider.setOnChangeListener(new ChatProvider.OnChangeListener() {
            @Override
            public void onChanged(boolean added) {
                chosen.retainAll(MessageLayout.this.provider.getDataSource());
                getAdapter().notifyDataSetChanged();
                if (added || shownCount == 0) { // new messages, or the first page
                    scrollToPosition(getAdapter().getItemCount() - 1);
                }
                shownCount = getDataSource().size();
            }
        });
        getAdapter().notifyDataSetChanged();
    }

    public List<MessageInfo> getDataSource() {
        return provider == null ? Collections.<MessageInfo>emptyList() : provider.getDataSource();
    }

    /** Copy (text), delete and, for messages that may go into a chat record, pick several. */
    public void showItemPopMenu(final int index, final MessageInfo messageInfo, View view) {
        final List<String> names = new ArrayList<>();
        if (messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            names.add("复制");
        }
        names.add("删除");
        if ((messageInfo.getSltFlag() & 2) != 0) {
            names.add("多选");
        }
        new PopupList(getContext()).show(view, names, new PopupList.PopupListListener() {
            @Override
            public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                return true;
            }

            @Override
            public void onPopupListClick(View contextView, int contextPosition, int position) {
                String name = names.get(position);
                if ("复制".equals(name)) {
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(messageInfo.getExtra())));
                } else if ("删除".equals(name)) {
                    if (listActionListener != null) {
                        listActionListener.onDeleteMessage(messageInfo);
                    }
                } else {
                    chosen.clear();
                    chosen.add(messageInfo);
                    setChooseMode(true);
                }
            }
        });
    }

    public boolean isChooseMode() {
        return chooseMode;
    }

    public void setChooseMode(boolean chooseMode) {
        this.chooseMode = chooseMode;
        if (!chooseMode) {
            chosen.clear();
        }
        getAdapter().notifyDataSetChanged();
        if (listActionListener != null) {
            listActionListener.onChooseModeChanged(chooseMode);
        }
    }

    public boolean isChosen(MessageInfo info) {
        return chosen.contains(info);
    }

    public void setChosen(MessageInfo info, boolean checked) {
        chosen.remove(info);
        if (checked) {
            chosen.add(info);
        }
    }

    /** The picked messages, in list order. */
    public List<MessageInfo> getChosenMessages() {
        List<MessageInfo> list = new ArrayList<>();
        for (MessageInfo info : getDataSource()) {
            if (chosen.contains(info)) {
                list.add(info);
            }
        }
        return list;
    }

    public String getIconUrl(String userId) {
        return itemUIListener == null ? null : itemUIListener.getIconUrl(userId);
    }

    public String getName(String userId) {
        return itemUIListener == null ? null : itemUIListener.getName(userId);
    }

    public void setOnItemUIListener(AbsChatLayout.OnItemUIListener listener) {
        itemUIListener = listener;
    }

    public void setOnListActionListener(OnListActionListener listener) {
        listActionListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public IOnCustomMessageDrawListener getOnCustomMessageDrawListener() {
        return onCustomMessageDrawListener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        onCustomMessageDrawListener = listener;
        getAdapter().notifyDataSetChanged();
    }

    public Drawable getLeftBubble() {
        return leftBubble;
    }

    public void setLeftBubble(Drawable bubble) {
        leftBubble = bubble;
    }

    public Drawable getRightBubble() {
        return rightBubble;
    }

    public void setRightBubble(Drawable bubble) {
        rightBubble = bubble;
    }

    /** sp; 0 keeps the default size. */
    public float getChatContextFontSize() {
        return chatContextFontSize;
    }

    public void setChatContextFontSize(float size) {
        chatContextFontSize = size;
    }

    public int getLeftChatContentFontColor() {
        return leftChatContentFontColor;
    }

    public void setLeftChatContentFontColor(int color) {
        leftChatContentFontColor = color;
    }

    public int getRightChatContentFontColor() {
        return rightChatContentFontColor;
    }

    public void setRightChatContentFontColor(int color) {
        rightChatContentFontColor = color;
    }

    /** Default avatar of other people. */
    public int getAvatar() {
        return avatar;
    }

    public void setAvatar(int resId) {
        avatar = resId;
    }

    /** Default avatar of the user's own messages. */
    public int getAvatar2() {
        return avatar2;
    }

    public void setAvatar2(int resId) {
        avatar2 = resId;
    }

    public int getAvatarRadius() {
        return avatarRadius;
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
    }

    /** 1 shows the sender name over the user's own messages too. */
    public int getRightNameVisibility() {
        return rightNameVisibility;
    }

    public void setRightNameVisibility(int visibility) {
        rightNameVisibility = visibility;
    }

    private class MessageAdapter extends Adapter<ViewHolder> {

        @Override
        public int getItemCount() {
            return getDataSource().size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            }
            return getDataSource().get(position - 1).getMsgType() == MessageInfo.MSG_TYPE_AUDIO ? TYPE_AUDIO : TYPE_CONTENT;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout itemView = new LinearLayout(parent.getContext());
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (viewType == TYPE_HEADER) {
                return new ViewHolder(itemView) {
                };
            }
            return viewType == TYPE_AUDIO ? new MessageAudioHolder(itemView) : new MessageContentHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (holder instanceof MessageContentHolder) {
                List<MessageInfo> data = getDataSource();
                ((MessageContentHolder) holder).bind(MessageLayout.this, data.get(position - 1),
                        position > 1 ? data.get(position - 2) : null);
            }
        }
    }
}
