package com.obvetor.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.obvetor.base.common.utils.ToastUtils;

/**
 * Base of the app's fragments. The IInitFragment hooks run as: beforeInit in onCreate;
 * beforeInflate, then the view from contentLayoutId in onCreateView; initUI with that root view and
 * initData in onViewCreated.
 */
public abstract class RxBaseFragment extends Fragment implements IInitFragment {

    private ProgressDialog mLoadingDialog;
    protected final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /** The fragment's root: its content view inside a FrameLayout that floating views attach to. */
    protected FrameLayout mRootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeInit(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        beforeInflate(savedInstanceState);
        mRootLayout = new FrameLayout(inflater.getContext());
        mRootLayout.addView(inflater.inflate(contentLayoutId(), mRootLayout, false));
        return mRootLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI(view);
        initData();
    }

    @Override
    public void beforeInit(Bundle savedInstanceState) {
    }

    @Override
    public void beforeInflate(Bundle savedInstanceState) {
    }

    @Override
    public void initUI(View mRootView) {
    }

    @Override
    public void initData() {
    }

    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    /**
     * Shows one non-cancelable progress dialog with the message; repeated calls reuse it.
     */
    public void showLoadingDialog(String msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(getContext());
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.setMessage(msg);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showShortToast(String msg) {
        ToastUtils.showShortMsg(getContext(), msg);
    }

    public void showLongToast(String msg) {
        ToastUtils.showLongMsg(getContext(), msg);
    }
}
