/*
 * Confirm dialog with a title, an optional icon, a message and a text field whose current contents
 * getText returns. Setters chain by returning this and need the views that initUI finds. Neither
 * button closes the dialog by itself. Each press only calls the listener given to that button's
 * setter, so callers read getText and dismiss from inside the listener.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvivio.mumian.R;

public class HintInputDialog extends BaseDialog {
    TextView mTvTitle;
    ImageView mIvTitleIcon;
    TextView mTvContent;
    Button mBtnNegative;
    Button mBtnPositive;
    ConstraintLayout mLayoutBtn;
    EditText mEtInput;

    public HintInputDialog(@NonNull Context context) {
        super(context);
    }

    public HintInputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void initUI(Context context) {
        setContentView(R.layout.dialog_hint_input);
        mTvTitle = findViewById(R.id.tv_title);
        mIvTitleIcon = findViewById(R.id.iv_title_icon);
        mTvContent = findViewById(R.id.tv_content);
        mBtnNegative = findViewById(R.id.btn_negative);
        mBtnPositive = findViewById(R.id.btn_positive);
        mLayoutBtn = findViewById(R.id.layout_btn);
        mEtInput = findViewById(R.id.et_input);
    }

    public HintInputDialog setDialogTitle(CharSequence title) {
        mTvTitle.setText(title);
        return this;
    }

    public HintInputDialog isShowTitleIcon(boolean b) {
        // INVISIBLE keeps the icon's space in the layout when it is hidden.
        mIvTitleIcon.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        return this;
    }


    public HintInputDialog setDialogMessage(CharSequence msg) {
        mTvContent.setText(msg);
        return this;
    }


    public HintInputDialog setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public HintInputDialog setDialogCanceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * The hint shows only while the field is empty, and getText never returns it.
     */
    public HintInputDialog setDialogInputHint(String hint) {
        mEtInput.setHint(hint);
        return this;
    }
    /**
     * Reads the field at call time, so inside a button listener it returns what the user has
     * typed. An empty field gives an empty string.
     */
    public String getText(){
        return mEtInput.getText().toString();
    }

    public HintInputDialog setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        // Made visible here, so a button whose setter is never called keeps the visibility the
        // layout gives it.
        mBtnPositive.setVisibility(View.VISIBLE);
        mBtnPositive.setText(text);
        mBtnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // which is 0 for both buttons, so a shared listener cannot tell them apart
                    // from that argument.
                    listener.onClick(HintInputDialog.this, 0);
                }
            }
        });

        return this;
    }

    public HintInputDialog setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        mBtnNegative.setVisibility(View.VISIBLE);
        mBtnNegative.setText(text);
        mBtnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener this press does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onClick(HintInputDialog.this, 0);
                }
            }
        });

        return this;
    }
}
