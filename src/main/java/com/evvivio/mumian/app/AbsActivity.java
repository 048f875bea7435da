/*
 * Base activity that switches the window to full immersion through BarUtil before creation, binds
 * ButterKnife views once init begins, and reports resume and pause to UMengMgr. A single
 * PageLayout field backs the pageLoading, pageEmpty, pageErr and pageHide helpers. That field is
 * built by setPageLayoutContentView or injected through setPageLyout, and each helper does nothing
 * while it is null. A LoadingDialog is built on first use, shown and dismissed through the
 * overridden dialog hooks, and dismissed again in onDestroy.
 */
package com.evvivio.mumian.app;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.obvetor.base.RxBaseActivity;
import com.obvetor.base.common.utils.BarUtil;
import com.obvetor.other.UMengMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.dialog.LoadingDialog;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;

@SuppressWarnings("ALL")
public abstract class AbsActivity extends RxBaseActivity implements PageLayout.PageListener {

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        BarUtil.immersionFull(this, true);
    }

    @Override
    public void beforeInit(Bundle savedInstanceState) {
        super.beforeInit(savedInstanceState);
        // ButterKnife.bind(this) looks up views in the activity's content, so the content must
        // already be set when beforeInit runs; the fields it fills stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMengMgr.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMengMgr.onPause(this);
    }

    private PageLayout pageLayout;

    @Override
    public void pageShow(PageLayout.State state) {

    }

    public void setPageLyout(PageLayout pageLayout){
        this.pageLayout = pageLayout;
    }

    public PageLayout setPageLayoutContentView(View contentView , PageLayout.OnRetryClickListener onRetryClickListener) {
        // Replaces any PageLayout stored earlier with a new one wrapped around contentView, using
        // layout_page_error for errors where the other base classes use layout_page_error_1; the
        // retry listener and this activity as PageListener are attached only after create.
        pageLayout = new PageLayout.Builder(this)
                .setEmpty(R.layout.layout_mmpage_empty, R.id.tv_empty)
                .setError(R.layout.layout_page_error, R.id.tv_error, R.id.btn_ok)
                .create(contentView);
        pageLayout.setOnRetryClickListener(onRetryClickListener);
        pageLayout.setPageListener(this);

        return pageLayout;
    }

    public void pageLoading(){
        if (pageLayout != null){
            pageLayout.showLoading();
        }
    }
    public void pageEmpty(){
        if (pageLayout != null){
            pageLayout.showEmpty();
        }
    }

    /**
     * Switches to the empty state first and then overwrites its text, so the message lands on the
     * view just shown.
     */
    public void pageEmpty(String msg){
        pageEmpty();
        if (pageLayout != null){
            pageLayout.setEmptyText(msg);
        }
    }

    public void pageErr(){
        if (pageLayout != null){
            pageLayout.showError(1000);
        }
    }

    public void pageErr(String msg){
        pageErr();
        if (pageLayout != null){
            pageLayout.setErrText(msg);
        }
    }

    public void pageHide(){
        // Forwards a fixed 1000 as the delay argument to hide.
        pageHide(1000);
    }

    public void pageHide(long delay){
        if (pageLayout != null){
            pageLayout.hide(delay);
        }
    }

    /**
     * @Description: loading框
     **/
    LoadingDialog mLoadingDialog;

    @Override
    protected void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    protected void showLoadingDialog(String msg) {
        // The dialog is created once and reused, and the isShowing check keeps repeated calls from
        // calling show again on a dialog that is already visible.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still showing when the activity is destroyed.
        dismissLoadingDialog();
    }

    @Override
    protected void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
