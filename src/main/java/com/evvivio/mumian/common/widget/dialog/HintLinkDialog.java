/*
 * Confirm dialog with a title, an optional icon, a message, a separate tv_link text and up to two
 * buttons. Setters chain by returning this and rely on the views that initUI finds. The two
 * buttons differ when the listener is null: the positive press then does nothing, while the
 * negative press dismisses.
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

public class HintLinkDialog extends BaseDialog {
    TextView mTvTitle;
    ImageView mIvTitleIcon;
    TextView mTvContent;
    Button mBtnNegative;
    Button mBtnPositive;
    TextView mTvLink;
    ConstraintLayout mLayoutBtn;

    public HintLinkDialog(@NonNull Context context) {
        super(context);
    }

    public HintLinkDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void initUI(Context context) {
        setContentView(R.layout.dialog_hint_link);
        mTvTitle = findViewById(R.id.tv_title);
        mIvTitleIcon = findViewById(R.id.iv_title_icon);
        mTvContent = findViewById(R.id.tv_content);
        mBtnNegative = findViewById(R.id.btn_negative);
        mBtnPositive = findViewById(R.id.btn_positive);
        mLayoutBtn = findViewById(R.id.layout_btn);
        mTvLink = findViewById(R.id.tv_link);
    }

    public HintLinkDialog setDialogTitle(CharSequence title) {
        mTvTitle.setText(title);
        return this;
    }

    public HintLinkDialog isShowTitleIcon(boolean b) {
        // INVISIBLE keeps the icon's space in the layout when it is hidden.
        mIvTitleIcon.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        return this;
    }


    public HintLinkDialog setDialogMessage(CharSequence msg) {
        mTvContent.setText(msg);
        return this;
    }


    /**
     * Only sets the text. Nothing here makes tv_link clickable or handles taps on it.
     */
    public HintLinkDialog setDialogLink(CharSequence msg) {
        mTvLink.setText(msg);
        return this;
    }


    public HintLinkDialog setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public HintLinkDialog setDialogCanceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public HintLinkDialog setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        // Made visible only when this setter is called; until then the layout decides whether the
        // button shows.
        mBtnPositive.setVisibility(View.VISIBLE);
        mBtnPositive.setText(text);
        mBtnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // which is 0 for both buttons, so a shared listener cannot tell them apart
                    // from that argument.
                    listener.onClick(HintLinkDialog.this, 0);
                }
            }
        });

        return this;
    }

    public HintLinkDialog setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        mBtnNegative.setVisibility(View.VISIBLE);
        mBtnNegative.setText(text);
        mBtnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // When a listener is given, it must call dismiss itself if the dialog should
                    // close.
                    listener.onClick(HintLinkDialog.this, 0);
                } else {
                    // Default close used only when the caller passed no listener.
                    dismiss();
                }
            }
        });

        return this;
    }
}
