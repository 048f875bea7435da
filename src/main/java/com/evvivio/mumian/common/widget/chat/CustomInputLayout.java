package com.evvivio.mumian.common.widget.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;

/**
 * The app's chat input: the kit's input row with a picture button (getSendPicView), an optional
 * row of menu buttons above it (setExpandArea), a notice while the patient's service has expired,
 * and a cover that replaces the row while the user may not write (setMute). The state of the
 * panel under the input (closed, or showing a fragment) goes to the OnStateListener; the back key
 * closes the panel first.
 */
public class CustomInputLayout extends InputLayout {
    public static final int STATE_NONE = 0;
    public static final int STATE_MORE = 1;

    public interface OnStateListener {
        void onStateChange(int oldState, int newState);
    }

    private final ViewGroup mInputRow;
    private final ImageView mSendPicView;
    private final TextView mMuteView;
    private final TextView mExpiresView;
    private View mExpandArea;
    private OnStateListener mOnStateListener;
    private int mState = STATE_NONE;

    public CustomInputLayout(Context context) {
        this(context, null);
    }

    public CustomInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInputRow = (ViewGroup) sendButton.getParent();
        mSendPicView = new ImageView(context);
        mSendPicView.setImageResource(android.R.drawable.ic_menu_gallery);
        mInputRow.addView(mSendPicView, mInputRow.indexOfChild(moreButton));

        mExpiresView = new TextView(context);
        mExpiresView.setText("该患者的服务已到期");
        mExpiresView.setGravity(Gravity.CENTER);
        mExpiresView.setTextColor(0xFF999999);
        mExpiresView.setVisibility(GONE);
        addView(mExpiresView, 0);

        mMuteView = new TextView(context);
        mMuteView.setText("暂无发言权限");
        mMuteView.setGravity(Gravity.CENTER);
        mMuteView.setTextColor(0xFF999999);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mMuteView.setPadding(0, padding, 0, padding);
        mMuteView.setVisibility(GONE);
        addView(mMuteView, indexOfChild(mInputRow));

        textInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    hideMoreLayout();
                }
            }
        });
    }

    public void setOnStateListener(OnStateListener listener) {
        mOnStateListener = listener;
    }

    private void setState(int state) {
        if (mState != state) {
            int old = mState;
            mState = state;
            if (mOnStateListener != null) {
                mOnStateListener.onStateChange(old, state);
            }
        }
    }

    @Override
    public void showMoreLayout() {
        super.showMoreLayout();
        setState(STATE_MORE);
    }

    @Override
    public void hideMoreLayout() {
        super.hideMoreLayout();
        setState(STATE_NONE);
    }

    /**
     * Shows this fragment in the panel under the input.
     */
    public void showCustomInputMoreFragment(BaseInputFragment fragment) {
        replaceMoreInput(fragment);
        showMoreLayout();
    }

    /**
     * Puts a row of menu buttons above the input row, in place of an earlier one.
     */
    public void setExpandArea(View expandArea) {
        if (mExpandArea != null) {
            removeView(mExpandArea);
        }
        mExpandArea = expandArea;
        addView(expandArea, indexOfChild(mInputRow));
    }

    public View getSendPicView() {
        return mSendPicView;
    }

    /**
     * VISIBLE covers the input with the no-permission notice (and closes the panel); GONE gives
     * the input back.
     */
    public void setMute(int visibility) {
        mMuteView.setVisibility(visibility);
        mInputRow.setVisibility(visibility == VISIBLE ? GONE : VISIBLE);
        if (visibility == VISIBLE) {
            hideMoreLayout();
        }
    }

    public void setMuteOnClickListener(OnClickListener listener) {
        mMuteView.setOnClickListener(listener);
    }

    /**
     * isExpires 1 shows that the patient's service has expired; any other value hides it.
     */
    public void expires(int isExpires) {
        mExpiresView.setVisibility(isExpires == 1 ? VISIBLE : GONE);
    }

    /**
     * The back key closes an open panel; returns whether it did.
     */
    public boolean onActivityKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mState == STATE_MORE) {
            hideMoreLayout();
            return true;
        }
        return false;
    }
}
