/*
 * Searches studios by keyword, pages through the results in a list and opens a studio's settings
 * page on tap. The keyboard's search action resets to page 1 and calls requestgetStudioList, and
 * load-more asks for the page after mPageNum with the last submitted keyword. Each success
 * replaces or extends the shared mItemList, updates mPageNum and turns load-more on or off by
 * comparing the server's page number with its page count. It also switches between the empty,
 * error and content page states. initUI wires the listeners and initData builds the adapter over
 * mItemList.
 */
package com.evvivio.mumian.module.main.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.ScreenUtil;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.StudioListData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.widget.ClearableEditTextWithIcon;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;
import com.evvivio.mumian.common.widget.recylerview.decoration.GridSpacingItemDecoration;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.main.me.StudioListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchStudioActivity extends AbsActivity implements ClearableEditTextWithIcon.OnClearClickListenr, ClickAdapter.OnItemClickedListener {

    String mStudioId;
    /**
     * Last keyword actually submitted; load-more reuses it, so anything typed in the field since
     * then has no effect on later pages.
     */
    String mSearchContent;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_search)
    ClearableEditTextWithIcon mEtSearch;
    @BindView(R.id.layout_ref)
    SmartRefreshLayout mLayoutSmartRef;

    private StudioListAdapter mAdapter;
    private ArrayList<StudioListData.DataBean> mItemList;
    /**
     * Page last loaded with success; it starts at 1 and changes only in the success path, so after
     * a failed load-more the next attempt asks for the same page again.
     */
    int mPageNum = 1;
    int mPageSize = 10;

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        // The studio id stays null when the user bean has no studio.
        Studio studio = MuMianApplication.getUserBean().getStudio();
        if (studio != null) {
            mStudioId = studio.getId();
        }
    }

    @Override
    public void beforeInit(Bundle savedInstanceState) {
        super.beforeInit(savedInstanceState);
    }

    @Override
    public void initUI() {
        super.initUI();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A one-column grid spacing decoration with 12 dp spacing separates the rows.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ScreenUtil.dp2px(this, 12.0F), true));
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a search; other actions return false so their
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });
        mLayoutSmartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: once page 2 has loaded, mPageNum is 2 and this requests page 3.
                requestgetStudioList(mSearchContent, mPageNum + 1, mPageSize);
            }
        });
        setPageLayoutContentView(mLayoutSmartRef, new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {

            }
        });
        mEtSearch.setOnClearClickListenr(this);
    }

    @Override
    public void initData() {
        super.initData();
        mItemList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StudioListAdapter(this, mItemList);
        mAdapter.setOnItemClickedListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    public void requestgetStudioList(String keyword, final int pageNum, int pageSize) {
        // The loading dialog is dismissed in both the success and failure callbacks.
        showLoadingDialog();
        RetrofitMgr.getInstance().create(AppService.class)
                .getStudioList(keyword, pageNum, pageSize)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<StudioListData>>() {
                    @Override
                    public void doSuccess(BaseResp<StudioListData> resp) {
                        dismissLoadingDialog();
                        // Load-more is finished before the response is checked, so the footer
                        // stops even when the server reports failure.
                        mLayoutSmartRef.finishLoadMore();
                        if (resp.isSuccess()) {
                            // mPageNum moves to the requested page only on a successful response.
                            mPageNum = pageNum;
                            StudioListData contactListData = resp.getPayload();
                            int currentPage = contactListData.getPageNum();
                            int pages = contactListData.getPages();
                            List<StudioListData.DataBean> data = contactListData.getData();
                            if (pageNum == 1) {
                                //首页, 清空已有的
                                mItemList.clear();
                            }
                            //向后翻页
                            if (data != null && data.size() > 0) {
                                mItemList.addAll(data);
                            }

                            // Emptiness is judged on the accumulated list, so an empty later page
                            // still leaves earlier results shown.
                            if (mItemList.size() == 0) {
                                pageEmpty("搜索不到相关内容");
                            } else {
                                pageHide();
                            }
                            // Example: page 3 of 3 pages disables load-more; page 2 of 3 enables
                            // it.
                            if (currentPage >= pages) {
                                //已经是最后一页数据了
                                mLayoutSmartRef.setEnableLoadMore(false);
                            } else {
                                mLayoutSmartRef.setEnableLoadMore(true);
                            }
                            // The adapter gets the same list instance it was built with.
                            mAdapter.setData(mItemList);
                        } else {
                            pageErr(resp.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        Log.d("MeFragment", String.valueOf(e.getMessage()));
                        mLayoutSmartRef.finishLoadMore();
                        dismissLoadingDialog();
                        // A failure on any page, including load-more, switches the screen to the
                        // error state.
                        pageErr(e.getMessage());
                    }
                });
    }

    @OnClick(R.id.tv_cancel)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            finish();
        }
    }

    private void doSearch() {
        String s = mEtSearch.getText().toString();
        // Empty text is ignored, so the current results, keyword and page stay as they are.
        if (!TextUtils.isEmpty(s)) {
            mSearchContent = s;
            mPageNum = 1;
            requestgetStudioList(s, mPageNum, mPageSize);
        }
    }

    /**
     * Clearing the field only calls pageHide; mItemList and mSearchContent are left unchanged.
     */
    @Override
    public void onClearClicked() {
        pageHide();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With text in the field, back clears the text and consumes the key; with an empty field
        // back gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
                mEtSearch.clear();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClicked(View v, int position) {
        // position indexes mItemList, the same list the adapter displays.
        StudioListData.DataBean item = mItemList.get(position);
        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
        config.setUrlString(UrlUtils.studioSetting(item.getId(), false));
        config.setNavBarHidden(0);
        config.setFitWindow(true);
        UrlUtils.navigation(config);
    }

    @Override
    public int contentLayoutId() {
        return R.layout.activity_search_studio;
    }
}
