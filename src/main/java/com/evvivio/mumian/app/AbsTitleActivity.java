/*
 * Base activity for screens that use the RxBaseTitleActivity title bar. updateTitleUI restyles the
 * bar to a white background with no shadow, an 18 title size in dark text, and a left arrow that
 * finishes the activity. Immersion is applied in beforeOnCreate, views are bound in
 * beforeInBodyUI, and resume and pause go to UMengMgr. The PageLayout and LoadingDialog helpers
 * match AbsActivity, except that errors use layout_page_error_1, getPageLayout exposes the field,
 * and the dialog is shown without an isShowing check.
 */
package com.evvivio.mumian.app;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.obvetor.base.RxBaseTitleActivity;
import com.obvetor.base.common.utils.BarUtil;
import com.obvetor.other.UMengMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.dialog.LoadingDialog;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;

@SuppressWarnings("ALL")
public abstract class AbsTitleActivity extends RxBaseTitleActivity implements PageLayout.PageListener {

    @Override
    protected void updateTitleUI() {
        // Runs the base update before the colours, size and left button below are set, so these
        // are the last values applied in this method.
        super.updateTitleUI();
        setFrameBackgroundColor(getResources().getColor(R.color.white_FFFFFF));
        setTitleBackgroundColor(getResources().getColor(R.color.white_FFFFFF));
        setShadowVisibility(View.GONE);
        setTitleColor(getResources().getColor(R.color.font_black_333333));
        setTitleSize(18);
        // The left button closes this activity with finish, returning to whatever lies below it in
        // the back stack.
        setLeft(R.drawable.icon_navbar_arrow_left_black , new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        BarUtil.immersionFull(this, true);
    }

    @Override
    public void beforeInBodyUI() {
        // Binds in the beforeInBodyUI hook, where AbsActivity binds in beforeInit; bound fields
        // stay null until this hook has run.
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
        // Replaces any stored PageLayout with a new one around contentView, then attaches the
        // retry listener and registers this activity as PageListener, whose pageShow is empty
        // here.
        pageLayout = new PageLayout.Builder(this)
                .setEmpty(R.layout.layout_mmpage_empty, R.id.tv_empty)
                .setError(R.layout.layout_page_error_1, R.id.tv_error, R.id.btn_ok)
                .create(contentView);
        pageLayout.setOnRetryClickListener(onRetryClickListener);
        pageLayout.setPageListener(this);

        return pageLayout;
    }

    public PageLayout getPageLayout(){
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
     * Shows the empty state before setting its text, so the message lands on the visible view.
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

    /**
     * Shows the error state with the fixed 1000 argument, then replaces its text with msg.
     */
    public void pageErr(String msg){
        pageErr();
        if (pageLayout != null){
            pageLayout.setErrText(msg);
        }
    }

    public void pageHide(){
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
    protected void showLoadingDialog(String msg) {
        // Created once from this activity and reused on later calls.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show();
    }

    @Override
    protected void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

}
