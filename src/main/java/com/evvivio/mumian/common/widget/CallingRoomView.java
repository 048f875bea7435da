/*
 * The bar builds all its children in code, left to right: an icon set by setIcon, a text set by
 * setText that takes the leftover width, a blue "加入" label and a close icon. Taps on the label and
 * the close icon go to the one OnHandlerListener. closeAnim hides the bar with a fade.
 */
package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The bar over a chat that tells of a call going on in the studio ("当前3人正在语音咨询服务中"),
 * with a button to join it (onConfirm) and one to close the bar (onCancel).
 */
public class CallingRoomView extends LinearLayout {

    public interface OnHandlerListener {
        void onCancel();

        void onConfirm();
    }

    private final ImageView mIvIcon;
    private final TextView mTvText;
    /**
     * May stay null. Taps then do nothing, because each click handler checks it first.
     */
    private OnHandlerListener mListener;

    public CallingRoomView(Context context) {
        this(context, null);
    }

    public CallingRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFFEAF5FF);
        // This is 12 dp in pixels. On a density of 3 it gives 36 px, so the bar has 36 px at each
        // side and 18 px above and below. The close icon is 2 × padding, which is 24 dp square.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        mIvIcon = new ImageView(context);
        mTvText = new TextView(context);
        mTvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTvText.setTextColor(0xFF333333);
        mTvText.setPadding(padding / 2, 0, padding / 2, 0);
        TextView tvConfirm = new TextView(context);
        tvConfirm.setText("加入");
        tvConfirm.setTextColor(0xFF339CFF);
        tvConfirm.setPadding(padding / 2, 0, padding / 2, 0);
        ImageView ivCancel = new ImageView(context);
        ivCancel.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        addView(mIvIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 gives the text whatever width the other three children leave,
        // which pushes the join label and close icon to the right end.
        addView(mTvText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(tvConfirm, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(ivCancel, new LayoutParams(2 * padding, 2 * padding));
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onConfirm();
                }
            }
        });
        ivCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
    }

    public void setOnHandlerListener(OnHandlerListener listener) {
        mListener = listener;
    }

    public void setIcon(int resId) {
        mIvIcon.setImageResource(resId);
    }

    public void setText(CharSequence text) {
        mTvText.setText(text);
    }

    /**
     * Fades the bar out and then removes it from the layout (GONE).
     */
    public void closeAnim() {
        // The end action runs only when the fade completes. Putting alpha back to 1 after GONE
        // means a later setVisibility(VISIBLE) shows the bar opaque again, not still invisible.
        animate().alpha(0f).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
                setAlpha(1f);
            }
        });
    }
}
