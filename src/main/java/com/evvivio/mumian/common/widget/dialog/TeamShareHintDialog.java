/*
 * Builds a hint dialog for team sharing with a title, a message, an optional failure section and
 * two optional buttons, all set through chained setters. initUI binds each view once. Each setter
 * then writes to those views and returns the dialog, so calls can be strung together before show.
 * The buttons pass clicks on to the supplied DialogInterface listener but never dismiss the dialog
 * themselves.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvivio.mumian.R;

public class TeamShareHintDialog extends BaseDialog {
    TextView mTvTitle;
    TextView mTvContent;
    TextView mTvFailTitle;
    ImageView mIvFailTitle;
    RelativeLayout mLayoutFailTitle;
    RelativeLayout mLayoutFail;
    TextView mTvFail;
    ConstraintLayout mLayoutContent;
    Button mBtnNegative;
    Button mBtnPositive;
    ConstraintLayout mLayoutBtn;

    public TeamShareHintDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initUI(Context context) {
        setContentView(R.layout.dialog_team_share);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvFailTitle = (TextView) findViewById(R.id.tv_fail_title);
        mIvFailTitle = (ImageView) findViewById(R.id.iv_fail_title);
        mLayoutFailTitle = (RelativeLayout) findViewById(R.id.layout_fail_title);
        mLayoutFail = (RelativeLayout) findViewById(R.id.layout_fail);
        mTvFail = (TextView) findViewById(R.id.tv_fail);
        mLayoutContent = (ConstraintLayout) findViewById(R.id.layout_content);
        mBtnNegative = (Button) findViewById(R.id.btn_negative);
        mBtnPositive = (Button) findViewById(R.id.btn_positive);
        mLayoutBtn = (ConstraintLayout) findViewById(R.id.layout_btn);
    }

    public TeamShareHintDialog setDialogTitle(CharSequence title) {
        mTvTitle.setText(title);
        return this;
    }

    public TeamShareHintDialog setDialogMessage(CharSequence content) {
        mTvContent.setText(content);
        return this;
    }

    public TeamShareHintDialog setDialogCancelable(boolean flag) {
        setCancelable(flag);
        return this;
    }

    /**
     * Reveals both the failure title row and the failure body. This class only ever makes them
     * visible and never hides them again.
     */
    public TeamShareHintDialog setDialogFail(String string) {
        mLayoutFailTitle.setVisibility(View.VISIBLE);
        mLayoutFail.setVisibility(View.VISIBLE);
        mTvFail.setText(string);
        return this;
    }

    public TeamShareHintDialog setDialogCanceledOnTouchOutside(boolean b) {
        setCanceledOnTouchOutside(b);
        return this;
    }

    public TeamShareHintDialog setPositiveButton(CharSequence text,
                                               final DialogInterface.OnClickListener listener) {
        // The button becomes visible only once a label is set. The listener receives this dialog
        // and which=0, the same value the negative button passes, so a shared listener cannot tell
        // the two buttons apart by that argument.
        mBtnPositive.setVisibility(View.VISIBLE);
        mBtnPositive.setText(text);
        mBtnPositive.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With a null listener the button is still visible and clickable but does nothing;
                // closing the dialog is left to the listener.
                if (listener != null) {
                    listener.onClick(TeamShareHintDialog.this, 0);
                }
            }
        });

        return this;
    }


    public TeamShareHintDialog setNegativeButton(CharSequence text,
                                               final DialogInterface.OnClickListener listener) {
        // Works like setPositiveButton for the negative button, including passing 0 as the which
        // value.
        mBtnNegative.setVisibility(View.VISIBLE);
        mBtnNegative.setText(text);
        mBtnNegative.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(TeamShareHintDialog.this, 0);
                }
            }
        });

        return this;
    }
}
