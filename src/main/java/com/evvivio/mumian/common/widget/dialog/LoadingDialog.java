/*
 * Shows a loading indicator whose Lottie animation starts each time the dialog is shown and is
 * cancelled each time it is dismissed. Every constructor calls init, so the animation view is
 * found before show can use it.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.evvivio.mumian.R;

public class LoadingDialog extends Dialog {
    LottieAnimationView mLottie;
    TextView mTvLoading;

    /**
     * Uses the DialogBgTranDim theme unless the caller supplies one.
     */
    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.DialogBgTranDim);
        init(context);
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected LoadingDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        setContentView(R.layout.dialog_loading);
        mLottie = findViewById(R.id.lottie);
        mTvLoading = findViewById(R.id.tv_loading);
    }

    @Override
    public void show() {
        // Skips showing when there is no context, or when the host activity is finishing and the
        // dialog is already showing.
        if (getContext() == null) {
            return;
        }
        if (getContext() instanceof Activity) {
            if (((Activity) getContext()).isFinishing() && isShowing()) {
                return;
            }
        }
        super.show();
        // The animation starts only after the window has been shown.
        mLottie.playAnimation();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the animation after the window is removed, so it does not keep running while
        // hidden.
        mLottie.cancelAnimation();
    }
}
