/*
 * Builds its views in code, with no layout resource, and gives the message list all the height
 * left over by the title and the bottom slot. The list's own actions (load more, delete, choose
 * mode toggled) are wired back to loadMessages, deleteMessage and showBottom. showBottom empties
 * the slot and re-adds whichever view now applies, first detaching it from any old parent, and
 * every setter that changes that choice reruns it. Failed sends and failed page loads reach the
 * OnErrorListener as a code and a text, and they are dropped while no listener is set.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

/**
 * Stands in for the chat screen base of Tencent's IM UI kit (not served): a title bar, the
 * MessageLayout and, below, the input, swapped for the app's "choose more" bar while messages are
 * being picked or while chatting is disabled. Subclasses provide the ChatManagerKit.
 */
public abstract class AbsChatLayout extends LinearLayout {

    public interface OnErrorListener {
        void onError(int code, String desc);
    }

    /** The app's names and avatars of the chat's members. */
    public interface OnItemUIListener {
        String getIconUrl(String userId);

        String getName(String userId);
    }

    private final TextView titleBar;
    private final MessageLayout messageLayout;
    private final FrameLayout bottomGroup;
    private InputLayout inputLayout;
    private View chooseMoreLayout;
    private boolean chatEnable = true;
    private OnErrorListener onErrorListener;

    public AbsChatLayout(Context context) {
        this(context, null);
    }

    public AbsChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TextView(context);
        titleBar.setGravity(Gravity.CENTER);
        titleBar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        titleBar.setPadding(padding, padding, padding, padding);
        messageLayout = new MessageLayout(context);
        bottomGroup = new FrameLayout(context);
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(messageLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        addView(bottomGroup, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageLayout.setOnListActionListener(new MessageLayout.OnListActionListener() {
            @Override
            public void onLoadMore() {
                loadMessages();
            }

            @Override
            public void onDeleteMessage(MessageInfo info) {
                deleteMessage(info);
            }

            @Override
            public void onChooseModeChanged(boolean chooseMode) {
                showBottom();
            }
        });
    }

    public abstract ChatManagerKit getChatManager();

    /** Puts the default input in place unless the app set its own. */
    public void initDefault() {
        if (inputLayout == null) {
            setInputLayout(new InputLayout(getContext()));
        }
    }

    public TextView getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    /** The input's messages go to the open chat; a failed send goes to the OnErrorListener. */
    public void setInputLayout(InputLayout layout) {
        inputLayout = layout;
        layout.setMessageHandler(new InputLayout.MessageHandler() {
            @Override
            public void sendMessage(MessageInfo msg) {
                getChatManager().sendMessage(msg, false, errorCallback());
            }
        });
        showBottom();
    }

    public void setChooseMoreLayout(View view) {
        chooseMoreLayout = view;
        showBottom();
    }

    /** false replaces the input with the choose-more layout. */
    public void setChatEnable(boolean enable) {
        chatEnable = enable;
        showBottom();
    }

    public List<MessageInfo> getChooseMoreMessageList() {
        return messageLayout.getChosenMessages();
    }

    public void cancelMoreChoose() {
        messageLayout.setChooseMode(false);
    }

    /** Back ends picking messages. */
    public boolean onPageKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && messageLayout.isChooseMode()) {
            cancelMoreChoose();
            return true;
        }
        return false;
    }

    public void notifyDataSetChanged() {
        messageLayout.getAdapter().notifyDataSetChanged();
    }

    public void setOnItemUIListener(OnItemUIListener listener) {
        messageLayout.setOnItemUIListener(listener);
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void deleteMessage(MessageInfo info) {
        getChatManager().deleteMessage(info);
    }

    /** The page of messages before the oldest shown one. */
    protected void loadMessages() {
        getChatManager().loadChatMessages(errorCallback());
    }

    private IUIKitCallBack errorCallback() {
        return new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (onErrorListener != null) {
                    onErrorListener.onError(errCode, errMsg);
                }
            }
        };
    }

    private void showBottom() {
        View bottom = (messageLayout.isChooseMode() || !chatEnable) ? chooseMoreLayout : inputLayout;
        bottomGroup.removeAllViews();
        if (bottom != null) {
            if (bottom.getParent() instanceof ViewGroup) {
                ((ViewGroup) bottom.getParent()).removeView(bottom);
            }
            bottomGroup.addView(bottom);
        }
    }
}
