/*
 * Displays an invite hint with a title, an optional title icon, a message and up to two buttons,
 * set up by chained setters that return the dialog. The close icon and close text dismiss it
 * through onClick. With no listener, the negative button dismisses the dialog while the positive
 * button does nothing. Listeners receive the dialog with 0 as which and decide for themselves
 * whether to close it.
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

public class InviteHintDialog extends BaseDialog implements View.OnClickListener {
    TextView mTvTitle;
    ImageView mIvTitleIcon;
    TextView mTvContent;
    Button mBtnNegative;
    Button mBtnPositive;
    ConstraintLayout mLayoutBtn;
    ImageView mIvClose;
    TextView mTvClose;


    public InviteHintDialog(@NonNull Context context) {
        super(context);
    }

    public InviteHintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initUI(Context context) {
        setContentView(R.layout.dialog_hint_invite);
        mTvTitle = findViewById(R.id.tv_title);
        mIvTitleIcon = findViewById(R.id.iv_title_icon);
        mTvContent = findViewById(R.id.tv_content);
        mBtnNegative = findViewById(R.id.btn_negative);
        mBtnPositive = findViewById(R.id.btn_positive);
        mLayoutBtn = findViewById(R.id.layout_btn);
        mIvClose = findViewById(R.id.iv_close);
        mTvClose = findViewById(R.id.tv_close);
        // Only the two close controls are routed to onClick; the buttons get their own handlers in
        // the setters.
        mTvClose.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
    }

    public InviteHintDialog setDialogTitle(CharSequence title) {
        mTvTitle.setText(title);
        return this;
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space, so hiding it does not shift the title.
     */
    public InviteHintDialog isShowTitleIcon(boolean isShow) {
        mIvTitleIcon.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public InviteHintDialog setDialogMessage(CharSequence msg) {
        mTvContent.setText(msg);
        return this;
    }

    /**
     * Wraps the Dialog setters so they can be chained with the others.
     */
    public InviteHintDialog setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public InviteHintDialog setDialogCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public InviteHintDialog setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        mBtnPositive.setVisibility(View.VISIBLE);
        mBtnPositive.setText(text);
        mBtnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(InviteHintDialog.this, 0);
                }
            }
        });
        return this;
    }

    public InviteHintDialog setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        mBtnNegative.setVisibility(View.VISIBLE);
        mBtnNegative.setText(text);
        mBtnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener this button falls back to closing the dialog, unlike the
                // positive button.
                if (listener != null) {
                    listener.onClick(InviteHintDialog.this, 0);
                } else {
                    dismiss();
                }

            }
        });
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.tv_close:
                dismiss();
                break;
        }
    }
}
