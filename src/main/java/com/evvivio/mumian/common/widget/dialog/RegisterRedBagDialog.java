/*
 * Shows a red-bag image with a close icon and a clickable area. The close icon dismisses the
 * dialog. The area only calls the OnRedbagInviteListener, if one is set, and passes it this
 * dialog, so the caller decides whether to close it.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvivio.mumian.R;

public class RegisterRedBagDialog extends BaseDialog implements View.OnClickListener {

    ImageView ivRedbag;
    View view;
    ImageView ivClose;
    View vBtn;

    public RegisterRedBagDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initUI(Context context) {
        setContentView(R.layout.dialog_redbag);

        ivRedbag = findViewById(R.id.iv_redbag);
        vBtn = findViewById(R.id.v_btn);
        ivClose = findViewById(R.id.iv_close);

        ivClose.setOnClickListener(this);
        vBtn.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.v_btn:
                // Without a listener, a click on this area does nothing and the dialog stays open.
                if (onRedbagInviteListener != null) {
                    onRedbagInviteListener.onInvite(this);
                }
                break;
        }
    }

    OnRedbagInviteListener onRedbagInviteListener;

    public void setOnRedbagInviteListener(OnRedbagInviteListener onRedbagInviteListener) {
        this.onRedbagInviteListener = onRedbagInviteListener;
    }


    public interface OnRedbagInviteListener {
        void onInvite(Dialog dialog);
    }

}
