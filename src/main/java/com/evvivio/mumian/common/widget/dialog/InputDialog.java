/*
 * Shows a titled text field with an optional label, an optional character limit with a counter,
 * and up to two buttons, set up through chained setters that each return the dialog. The dialog
 * watches its own field: every text change refreshes the counter while a positive limit is set.
 * getContent and getInputView read the result. Button clicks only forward to the caller's
 * listener, so closing the dialog is left to the caller.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvivio.mumian.R;

public class InputDialog extends BaseDialog implements TextWatcher {
    TextView mTvTitle;
    EditText mTvContent;
    Button mBtnNegative;
    Button mBtnPositive;
    ConstraintLayout mLayoutBtn;
    TextView mTvTitleName;
    TextView mTvMax;

    /**
     * Character limit; 0 or below means no limit and no counter.
     */
    int max;

    public InputDialog(@NonNull Context context) {
        super(context);

    }

    public InputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void initUI(Context context) {
        setContentView(R.layout.dialog_input);
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mBtnNegative = findViewById(R.id.btn_negative);
        mBtnPositive = findViewById(R.id.btn_positive);
        mLayoutBtn = findViewById(R.id.layout_btn);
        mTvTitleName = findViewById(R.id.tv_title_name);
        mTvMax = findViewById(R.id.tv_max);
        // Registers this dialog as the field's watcher so onTextChanged can keep the counter
        // current.
        mTvContent.addTextChangedListener(this);
    }

    public InputDialog setDialogTitle(CharSequence title) {
        mTvTitle.setText(title);
        return this;
    }

    /**
     * The label is made visible only when a name is set.
     */
    public InputDialog setDialogTitleName(CharSequence titleName) {
        mTvTitleName.setVisibility(View.VISIBLE);
        mTvTitleName.setText(titleName);
        return this;
    }

    /**
     * Does the same as setDialogMessage. Setting text fires onTextChanged, so the counter follows
     * when a limit is already set.
     */
    public InputDialog setInputText(CharSequence msg) {
        mTvContent.setText(msg);
        return this;
    }

    public InputDialog setDialogMessage(CharSequence msg) {
        mTvContent.setText(msg);
        return this;
    }

    /**
     * A positive length installs a LengthFilter and shows the counter at once from the current
     * text: 3 characters with a limit of 20 show "3/20". Zero or less replaces the filters with an
     * empty array, which drops any earlier limit, and hides the counter.
     */
    public InputDialog setMaxLength(int length) {
        this.max = length;
        InputFilter[] filters = this.max > 0 ? new InputFilter[]{new InputFilter.LengthFilter(length)} : new InputFilter[0];
        mTvContent.setFilters(filters);
        if (this.max > 0) {
            mTvMax.setText(mTvContent.getText().length() + "/" + this.max);
            mTvMax.setVisibility(View.VISIBLE);
        } else {
            mTvMax.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Both buttons pass 0 as which, so one shared listener cannot tell them apart by that
     * argument. A null listener leaves the button visible but makes its click do nothing.
     */
    public InputDialog setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        mBtnPositive.setVisibility(View.VISIBLE);
        mBtnPositive.setText(text);
        mBtnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(InputDialog.this, 0);
                }
            }
        });
        return this;
    }

    public InputDialog setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        mBtnNegative.setVisibility(View.VISIBLE);
        mBtnNegative.setText(text);
        mBtnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(InputDialog.this, 0);
                }

            }
        });
        return this;
    }

    public EditText getInputView() {
        return mTvContent;
    }

    public String getContent() {
        return mTvContent.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Refreshes the counter from the new length only while a limit is set; with no limit the
        // hidden counter is left alone.
        if (max > 0) {
            mTvMax.setText(s.length() + "/" + max);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
