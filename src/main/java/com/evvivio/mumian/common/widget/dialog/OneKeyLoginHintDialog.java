/*
 * Hint shown for one-key login, with a close icon and three actions: an underlined link to view
 * the error reason, a password-login button and an SMS-login button. onClick sends each tap to the
 * matching OnKeyHandlerListener method, passing this dialog and the tapped view. Only the close
 * icon dismisses the dialog itself; with no listener set, the other three taps do nothing.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.TouchView;

public class OneKeyLoginHintDialog extends BaseDialog implements View.OnClickListener {
    TouchView touch;   //!触摸区域
    ConstraintLayout layoutBtn;
    Button btnNegative;
    Button btnPositive;

    TextView tvTitle;
    ImageView ivTitleIcon;
    TextView tvContent;
    TextView tvHideMsg;
    ImageView ivClose;

    /**
     * Receives the three action taps; it is null until setOnKeyHandlerListener is called.
     */
    OnKeyHandlerListener onKeyHandlerListener;


    public OneKeyLoginHintDialog(@NonNull Context context) {
        super(context);
    }

    public OneKeyLoginHintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initUI(Context context) {
        setContentView(R.layout.dialog_one_key_login);
        tvTitle = findViewById(R.id.tv_title);
        ivTitleIcon = findViewById(R.id.iv_title_icon);
        tvContent = findViewById(R.id.tv_content);
        tvHideMsg = findViewById(R.id.tv_hide_msg);
        btnNegative = findViewById(R.id.btn_negative);
        btnPositive = findViewById(R.id.btn_positive);
        layoutBtn = findViewById(R.id.layout_btn);
        touch = findViewById(R.id.touch);
        ivClose = findViewById(R.id.iv_close);
        btnNegative.setOnClickListener(this);
        btnPositive.setOnClickListener(this);
        tvHideMsg.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // Underlines the error-reason text through its paint so it reads as a link.
        tvHideMsg.getPaint().setUnderlineText(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_hide_msg:
                if (onKeyHandlerListener != null) {
                    onKeyHandlerListener.onLookErrReason(this, v);
                }
                break;
            case R.id.btn_negative:
                if (onKeyHandlerListener != null) {
                    onKeyHandlerListener.onPwdLogin(this, v);
                }
                break;
            case R.id.btn_positive:
                if (onKeyHandlerListener != null) {
                    onKeyHandlerListener.onSmsLogin(this, v);
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }


    public void setOnKeyHandlerListener(OnKeyHandlerListener onKeyHandlerListener) {
        this.onKeyHandlerListener = onKeyHandlerListener;
    }

    /**
     * Each method gets the dialog so the receiver can dismiss it, and the tapped view.
     */
    public interface OnKeyHandlerListener {
        void onLookErrReason(Dialog dialog, View view);

        void onPwdLogin(Dialog dialog, View view);

        void onSmsLogin(Dialog dialog, View view);

    }
}
