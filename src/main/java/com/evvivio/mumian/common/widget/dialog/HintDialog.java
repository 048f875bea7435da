/*
 * General confirm dialog with a title, an optional icon, a message, up to two buttons, and an
 * extra message that a TouchView toggles. Every setter returns this for chaining and uses views
 * that only initUI looks up, so setters work only after initUI has run. The buttons' visibility is
 * left to the layout until their setters are called. The text and listener passed to those setters
 * decide what a press does.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.TouchView;

public class HintDialog extends BaseDialog {
    TextView mTvTitle;
    ImageView mIvTitleIcon;
    TextView mTvContent;
    Button mBtnNegative;
    Button mBtnPositive;
    ConstraintLayout mLayoutBtn;
    TextView mTvHideMsg;
    TouchView mTouch;

    public HintDialog(@NonNull Context context) {
        super(context);
    }

    public HintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void initUI(Context context) {
        setContentView(R.layout.dialog_hint);
        mTvTitle = findViewById(R.id.tv_title);
        mIvTitleIcon = findViewById(R.id.iv_title_icon);
        mTouch = findViewById(R.id.touch);
        mTvContent = findViewById(R.id.tv_content);
        mBtnNegative = findViewById(R.id.btn_negative);
        mBtnPositive = findViewById(R.id.btn_positive);
        mLayoutBtn = findViewById(R.id.layout_btn);
        mTvHideMsg = findViewById(R.id.tv_hide_msg);
        // Each onTouch flips tv_hide_msg between GONE and VISIBLE. If the view starts GONE, the
        // first call shows it and the second hides it again.
        mTouch.setOnTouchFinishListener(new TouchView.OnTouchFinishListener() {
            @Override
            public void onTouch() {
                mTvHideMsg.setVisibility(mTvHideMsg.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            }
        });
    }

    public HintDialog setDialogTitle(CharSequence title) {
        mTvTitle.setText(title);
        return this;
    }

    public HintDialog isShowTitleIcon(boolean b) {
        // INVISIBLE rather than GONE keeps the icon's space, so the title does not move when the
        // icon is hidden.
        mIvTitleIcon.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        return this;
    }


    public HintDialog setDialogMessage(CharSequence msg) {
        mTvContent.setText(msg);
        return this;
    }

    /**
     * Only sets the text of the toggled view; its visibility is left as it is.
     */
    public HintDialog setHideMessage(CharSequence msg) {
        mTvHideMsg.setText(msg);
        return this;
    }

    public HintDialog setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public HintDialog setDialogCanceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * The positive press never dismisses on its own: the listener must call dismiss, and a null
     * listener makes the press do nothing.
     */
    public HintDialog setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        mBtnPositive.setVisibility(View.VISIBLE);
        mBtnPositive.setText(text);
        mBtnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // which is 0 for both buttons, so one listener shared by both cannot tell them
                    // apart from that argument.
                    listener.onClick(HintDialog.this, 0);
                }
            }
        });

        return this;
    }

    /**
     * Unlike the positive button, a null listener here makes the press dismiss the dialog.
     */
    public HintDialog setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        mBtnNegative.setVisibility(View.VISIBLE);
        mBtnNegative.setText(text);
        mBtnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(HintDialog.this, 0);
                } else {
                    dismiss();
                }
            }
        });

        return this;
    }
}
