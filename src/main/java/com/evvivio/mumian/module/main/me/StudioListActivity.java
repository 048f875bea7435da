/*
 * Shows a paged list of studios with pull-to-refresh and load-more, opens the search screen, and
 * opens a web page for a tapped studio. initData builds the adapter over mItemList and loads the
 * first page. Refresh resets mPageNum to 1 and reloads, while load-more asks for the current
 * mPageNum. requestgetStudioList is the only network path: on success it advances mPageNum, then
 * replaces or appends items and turns load-more on or off from the server's page counts. mItemList
 * is the same object the adapter reads, so changes appear after notifyDataSetChanged.
 */
package com.evvivio.mumian.module.main.me;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.ScreenUtil;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.StudioListData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;
import com.evvivio.mumian.common.widget.recylerview.decoration.GridSpacingItemDecoration;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.main.search.SearchStudioActivity;

import java.util.ArrayList;
import java.util.List;

public class StudioListActivity extends AbsTitleActivity implements ClickAdapter.OnItemClickedListener {


  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;
  @BindView(R.id.layout_ref)
  SmartRefreshLayout mLayoutSmartRef;
  private StudioListAdapter mAdapter;
  /**
   * Passed to the adapter as-is, so it must be changed in place; assigning a new list here would
   * leave the adapter showing the old one.
   */
  private ArrayList<StudioListData.DataBean> mItemList;


  /**
   * Next page to request, starting at 1; the success branch increments it so the following
   * load-more asks for the next page.
   */
  int mPageNum = 1;
  int mPageSize = 10;
  /**
   * Stays true until the first successful response; while true, a request shows the full-page
   * loading state and a transport failure shows the page error view.
   */
  boolean mIsFirst = true;

  @Override
  protected void initBodyUI() {
    super.initBodyUI();
    setTitle("工作室列表");
  }

  @Override
  public void initUI() {
    super.initUI();
    mLayoutSmartRef.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting before the request makes the success branch see pageNum 1 and clear the old
        // items.
        mPageNum = 1;
        requestgetStudioList(mPageNum, mPageSize);
      }

      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        requestgetStudioList(mPageNum, mPageSize);
      }
    });
    setPageLayoutContentView(mLayoutSmartRef, new PageLayout.OnRetryClickListener() {
      @Override
      public void onRetry() {

      }
    });
  }

  @Override
  public void initData() {
    super.initData();
    mItemList = new ArrayList<>();
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ScreenUtil.dp2px(this, 12), true));
    mAdapter = new StudioListAdapter(this, mItemList);
    mAdapter.setOnItemClickedListener(this);
    mRecyclerView.setAdapter(mAdapter);
    requestgetStudioList(mPageNum, mPageSize);
  }

  @Override
  public int bodyLayoutId() {
    return R.layout.activity_studio_list;
  }

  /**
   * pageNum is captured by the callbacks to tell a fresh load from a load-more, while mPageNum is
   * the shared counter they advance.
   */
  public void requestgetStudioList(final int pageNum, int pageSize) {
    if (mIsFirst) {
      pageLoading();
    }
    RetrofitMgr.getInstance().create(AppService.class)
        .getStudioList("", pageNum, pageSize)
        .compose(NetScheduler.switchSchedulers())
        .subscribe(new RequestObservable<BaseResp<StudioListData>>() {
          @Override
          public void doSuccess(BaseResp<StudioListData> t) {
            dismissLoadingDialog();
            if (t.isSuccess()) {
              StudioListData data = t.getPayload();
              int currentPage = data.getPageNum();
              int pages = data.getPages();
              List<StudioListData.DataBean> list = data.getData();
              // Counts successful responses rather than copying pageNum: after page 1 returns,
              // mPageNum becomes 2, and after a refresh it goes from 1 back to 2.
              mPageNum++;
              mIsFirst = false;
              // Only a page-1 response clears, so refresh replaces the list while load-more
              // appends; a null or empty page leaves the existing items in place.
              if (pageNum == 1) {
                mItemList.clear();
              }
              if (null != list && list.size() > 0) {
                mItemList.addAll(list);
              }
              mLayoutSmartRef.closeHeaderOrFooter();
              // Example: a currentPage of 3 with pages 3 disables load-more, while 2 of 3 keeps it
              // on; pages 0 with currentPage 1 also disables it.
              if (currentPage >= pages) {
                mLayoutSmartRef.setEnableLoadMore(false);
              } else {
                mLayoutSmartRef.setEnableLoadMore(true);
              }
              pageHide();
              mAdapter.notifyDataSetChanged();
            } else {
              // A server-side failure stops the spinner and shows the error page only for a page-1
              // request, so a failed load-more keeps the items already shown.
              mLayoutSmartRef.closeHeaderOrFooter();
              if (pageNum == 1) {
                pageErr(t.getMessage());
              }
            }
          }

          @Override
          public void doFail(Throwable e) {
            Log.d("MeFragment", String.valueOf(e.getMessage()));
            mLayoutSmartRef.closeHeaderOrFooter();
            dismissLoadingDialog();
            // Unlike the branch above, this checks mIsFirst, so a failed refresh after an earlier
            // success keeps the old list instead of the error page.
            if (mIsFirst) {
              pageErr(e.getMessage());
            }
          }
        });
  }

  @OnClick(R.id.layout_search)
  public void onClick(View view) {
    if (view.getId() == R.id.layout_search) {
      startActivity(new Intent(this, SearchStudioActivity.class));
    }
  }

  @Override
  public void onItemClicked(View v, int position) {
    // The position indexes mItemList directly, which lines up with the rows because the adapter
    // reads this same list.
    StudioListData.DataBean item = mItemList.get(position);
    H5NavigatorParams.Config config = new H5NavigatorParams.Config();
    // The studio's id chooses the page that UrlUtils.navigation opens.
    config.setUrlString(UrlUtils.studioSetting(item.getId(), false));
    config.setNavBarHidden(0);
    config.setFitWindow(true);
    UrlUtils.navigation(config);
  }

}
