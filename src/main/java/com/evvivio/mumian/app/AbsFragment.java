/*
 * Base fragment that mirrors the activity helpers. Views are bound with ButterKnife against the
 * root view in initUI, and page-start and page-end events, keyed by the concrete class's simple
 * name, go to UMengMgr unless haveChildren returns true. One PageLayout field, built by
 * setPageLayoutContentView or injected through setPageLyout, drives the null-guarded loading,
 * empty, error and hide helpers, and setEmptyImage swaps the picture inside its empty view. The
 * LoadingDialog is created on first use from getContext. getFragmentId and onKeyDown return fixed
 * defaults, 0 and false, which subclasses may override.
 */
package com.evvivio.mumian.app;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obvetor.base.RxBaseFragment;
import com.obvetor.other.UMengMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.dialog.LoadingDialog;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;

@SuppressWarnings("ALL")
public abstract class AbsFragment extends RxBaseFragment implements PageLayout.PageListener {

    @Override
    public void initUI(View rootView) {
        super.initUI(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A subclass that returns true from haveChildren skips the page-start event here and the
        // page-end event in onPause, so the two stay paired.
        if (haveChildren()){
            return;
        }
        UMengMgr.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (haveChildren()){
            return;
        }
        UMengMgr.onPageEnd(getClass().getSimpleName());
    }

    /**
     * Defaults to false, so each fragment reports its own page unless a subclass overrides this.
     */
    protected boolean haveChildren(){
        return false;
    }

    private PageLayout pageLayout;

    @Override
    public void pageShow(PageLayout.State state) {

    }

    public void setPageLyout(PageLayout pageLayout, PageLayout.OnRetryClickListener onRetryClickListener){
        // Stores pageLayout even when it is null, which turns every page helper into a no-op; the
        // retry listener is attached only to a non-null layout.
        this.pageLayout = pageLayout;
        if (pageLayout !=null) {
            pageLayout.setOnRetryClickListener(onRetryClickListener);
        }
    }

    public PageLayout setPageLayoutContentView(View contentView , PageLayout.OnRetryClickListener onRetryClickListener) {
        // getContext supplies the builder's context and returns null while the fragment is not
        // attached; the error view uses layout_page_error_1.
        pageLayout = new PageLayout.Builder(getContext())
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

    public void setEmptyImage(int imageId){
        if (pageLayout != null && pageLayout.getEmptyView() != null){
            // Looks up iv_img in the empty view and sets the image only if that view exists and is
            // an ImageView; otherwise nothing changes.
            View v = pageLayout.getEmptyView().findViewById(R.id.iv_img);
            if (v != null && v instanceof ImageView){
                ((ImageView)v).setImageResource(imageId);
            }
        }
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
        // Uses the same fixed 1000 delay as the activity helpers.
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
    public void showLoadingDialog(String msg) {
        // Unlike AbsActivity, show is called on every invocation with no isShowing check in front
        // of it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getContext());
        }
        mLoadingDialog.show();
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }


    public int getFragmentId(){
        return 0;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
