/*
 * Shows a two-action dialog from dialog_out_studio whose window is stretched to full width with no
 * padding and a transparent background. Every constructor runs initUI, so both text views exist
 * before setOkButton or setCancelButton attach the caller's listeners. Neither action closes the
 * dialog by itself.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvivio.mumian.R;

public class OutStudioDialog extends Dialog {
    TextView mTvOk;
    TextView mTvCancel;

    public OutStudioDialog(@NonNull Context context) {
        // Uses the DialogBgTran theme unless the caller supplies one.
        super(context, R.style.DialogBgTran);
        initUI(context);
    }


    public OutStudioDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initUI(context);
    }


    protected OutStudioDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initUI(context);
    }

    protected void initUI(Context context) {
        Window win = getWindow();
        // Clearing the decor padding and setting width to MATCH_PARENT lets the content reach both
        // screen edges.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        // A transparent decor lets the layout's own background be the only one drawn.
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        setContentView(R.layout.dialog_out_studio);
        mTvOk = findViewById(R.id.tv_ok);
        mTvCancel = findViewById(R.id.tv_cancel);
    }

    /**
     * Both actions pass 0 as which; a null listener makes the click do nothing, and a listener
     * must dismiss the dialog itself.
     */
    public OutStudioDialog setOkButton(final DialogInterface.OnClickListener listener) {
        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(OutStudioDialog.this, 0);
                }
            }
        });
        return this;
    }

    public OutStudioDialog setCancelButton(final DialogInterface.OnClickListener listener) {
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(OutStudioDialog.this, 0);
                }
            }
        });
        return this;
    }
}
