package com.obvetor.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.obvetor.base.common.utils.KeyboardUtil;
import com.obvetor.base.common.utils.ToastUtils;

/**
 * Base of the app's activities. onCreate runs the IInitActivity hooks in this order:
 * beforeOnCreate (before super.onCreate), afterOnCreate (right after it, while window features
 * can still be requested), the content view from contentLayoutId (0 sets none), beforeInit,
 * initUI and initData.
 */
public abstract class RxBaseActivity extends AppCompatActivity implements IInitActivity {

    private ProgressDialog mLoadingDialog;
    protected final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        beforeOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        afterOnCreate(savedInstanceState);
        int layoutId = contentLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        beforeInit(savedInstanceState);
        initUI();
        initData();
    }

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
    }

    @Override
    public void afterOnCreate(Bundle savedInstanceState) {
    }

    @Override
    public void beforeInit(Bundle savedInstanceState) {
    }

    @Override
    public void initUI() {
    }

    @Override
    public void initData() {
    }

    protected void showLoadingDialog() {
        showLoadingDialog("");
    }

    /**
     * Shows one non-cancelable progress dialog with the message; repeated calls reuse it.
     */
    protected void showLoadingDialog(String msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.setMessage(msg);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    protected void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showShortToast(String msg) {
        ToastUtils.showShortMsg(this, msg);
    }

    public void showLongToast(String msg) {
        ToastUtils.showLongMsg(this, msg);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isShouldHideInput(getCurrentFocus(), ev)) {
            KeyboardUtil.hideSoftInput(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Whether a touch hides the keyboard: true when it lands outside the focused input.
     */
    protected boolean isShouldHideInput(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }
        int[] l = new int[2];
        v.getLocationInWindow(l);
        return event.getX() < l[0] || event.getX() > l[0] + v.getWidth()
                || event.getY() < l[1] || event.getY() > l[1] + v.getHeight();
    }
}
