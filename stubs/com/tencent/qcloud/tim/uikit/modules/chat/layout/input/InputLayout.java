package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

/**
 * Stands in for the chat input of Tencent's IM UI kit (not served): a text box whose send button
 * hands a text message to the chat layout, a "+" button and, under them, a panel that shows a
 * BaseInputFragment (replaceMoreInput). Views are built in code.
 */
public class InputLayout extends LinearLayout {

    /** Set by the chat layout: sends a message to the open chat. */
    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    protected final EditText textInput;
    protected final Button sendButton;
    protected final Button moreButton;
    protected final FrameLayout moreGroup;
    private MessageHandler messageHandler;
    private BaseInputFragment moreInput;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        textInput = new EditText(context);
        sendButton = new Button(context);
        sendButton.setText("发送");
        moreButton = new Button(context);
        moreButton.setText("+");
        row.addView(textInput, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(moreButton);
        row.addView(sendButton);
        moreGroup = new FrameLayout(context);
        moreGroup.setId(View.generateViewId());
        moreGroup.setVisibility(GONE);
        addView(row);
        addView(moreGroup);
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = textInput.getText().toString();
                if (!TextUtils.isEmpty(text.trim())) {
                    sendMessage(MessageInfoUtil.buildTextMessage(text));
                    textInput.setText("");
                }
            }
        });
        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreGroup.getVisibility() == VISIBLE) {
                    hideMoreLayout();
                } else {
                    showMoreLayout();
                }
            }
        });
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    /** Hands a message to the chat layout to send. */
    public void sendMessage(MessageInfo msg) {
        if (messageHandler != null && msg != null) {
            messageHandler.sendMessage(msg);
        }
    }

    /** The fragment the panel shows from now on (in the activity's fragment manager). */
    public void replaceMoreInput(BaseInputFragment fragment) {
        moreInput = fragment;
        if (moreGroup.getVisibility() == VISIBLE) {
            showMoreLayout();
        }
    }

    public void showMoreLayout() {
        moreGroup.setVisibility(VISIBLE);
        if (moreInput != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                    .replace(moreGroup.getId(), moreInput).commitAllowingStateLoss();
        }
    }

    public void hideMoreLayout() {
        moreGroup.setVisibility(GONE);
    }

    /** true hides the "+" button and the panel. */
    public void disableMoreInput(boolean disable) {
        moreButton.setVisibility(disable ? GONE : VISIBLE);
        if (disable) {
            hideMoreLayout();
        }
    }
}
