/*
 * Full-screen guide overlay with a pulsing finger image and one acknowledge button. initUI wires
 * the button and a dismiss listener, and both call Sp.putBoolean with the GUIDE_CHAT key and
 * false, so that call happens however the dialog closes. show() restarts the finger animation on
 * every call.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.obvetor.base.common.utils.ScreenUtil;
import com.obvetor.base.common.utils.Sp;
import com.evvivio.mumian.R;

public class GuideChatDialog extends BaseDialog {

    public GuideChatDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void updateDialog() {
        super.updateDialog();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtil.getScreenWidth(getContext());
        // Width and height both come from ScreenUtil, so the centered window matches the screen
        // size.
        lp.height = ScreenUtil.getScreenHeight(getContext());
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    ImageView mIvDialog;
    Button mBtnKnow;
    ImageView mIvFinger;

    @Override
    protected void initUI(Context context) {
        setContentView(R.layout.layout_guide_chat);
        mIvDialog = findViewById(R.id.iv_dialog);
        mBtnKnow = findViewById(R.id.btn_know);
        mIvFinger = findViewById(R.id.iv_finger);
        mBtnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() below triggers the dismiss listener, which repeats this same call with
                // the same value.
                Sp.putBoolean(getContext(), "GUIDE_CHAT", false);
                dismiss();
            }
        });
        // Covers closes that skip the button, such as back or an outside touch when the dialog is
        // cancelable. A Dialog keeps only one dismiss listener, so a later setOnDismissListener
        // call would replace this one.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Sp.putBoolean(getContext(), "GUIDE_CHAT", false);
            }
        });

    }

    private AnimationSet animationSet;
    private TranslateAnimation mTanim;

    @Override
    public void show() {
        super.show();
        // Cancels the previous set so a repeated show() does not leave the old animation running
        // alongside the new one.
        if (animationSet != null) {
            animationSet.cancel();
        }
        animationSet = new AnimationSet(true);
        // Starts shifted down by half the finger's own height and moves up to its resting place.
        mTanim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0f);
        mTanim.setDuration(2000);
        mTanim.setRepeatCount(Animation.INFINITE);
        mTanim.setRepeatMode(Animation.REVERSE);
        AlphaAnimation aniAlpha = new AlphaAnimation(0.0f, 1.0f);
        aniAlpha.setDuration(2000);
        aniAlpha.setRepeatCount(Animation.INFINITE);
        aniAlpha.setRepeatMode(Animation.REVERSE);
        animationSet.addAnimation(mTanim);
        animationSet.addAnimation(aniAlpha);
        // Each pass lasts 2000 ms and REVERSE plays every second pass backwards: the finger rises
        // while fading in, then sinks while fading out, with no end.
        animationSet.setDuration(2000);
        animationSet.setRepeatCount(Animation.INFINITE);
        animationSet.setRepeatMode(Animation.REVERSE);
        // This runs after super.show(), so mIvFinger is already in the shown layout when the
        // animation is attached and started.
        mIvFinger.setAnimation(animationSet);
        animationSet.start();
    }
}
