/*
 * Runs keyword searches scoped to the current user's studio and lists the paged results; tapping a
 * result opens a chat, and an invite action sends a studio invitation. The studio id is read
 * before creation and the mode comes from the intent. Global mode also shows recent searches as
 * tags from a local dao and records each new query. doSearch, pull-to-refresh and load-more all go
 * through requestData, which shares mSearchContent, mPageNum and mItemList with the adapter: a
 * refresh replaces the list and a load-more appends the next page. Pressing back while the box has
 * text or results are visible clears the box instead of closing.
 */
package com.evvivio.mumian.module.main.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsActivity;
import com.evvivio.mumian.app.FunCtrl;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.db.SearchHistory;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.SearchData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.constant.HttpConst;
import com.evvivio.mumian.common.db.dao.SearchHistoryDao;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.widget.ClearableEditTextWithIcon;
import com.evvivio.mumian.common.widget.ToBottomRecyclerView;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;
import com.evvivio.mumian.common.widget.tag.TagContainerLayout;
import com.evvivio.mumian.common.widget.tag.TagView;
import com.evvivio.mumian.module.main.message.chat.ChatActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页
 */
public class SearchMainActivity extends AbsActivity implements OnRefreshLoadMoreListener, ClickAdapter.OnItemClickedListener, SearchMainAdapter.OnContactInviteListener, ClearableEditTextWithIcon.OnClearClickListenr {

    /**
     * Values of the mode intent extra. Only MODE_GLOBAL shows search history at start; any other
     * value hides history and shows the results area.
     */
    public static final String MODE_GLOBAL = "global";
    public static final String MODE_STUDIO = "studio";

    @BindView(R.id.et_search)
    ClearableEditTextWithIcon mEtSearch;
    @BindView(R.id.layout_history_search)
    LinearLayout mLayoutHistorySearch;
    @BindView(R.id.layout_tag)
    TagContainerLayout mLayoutTag;
    @BindView(R.id.recycler_view)
    ToBottomRecyclerView mRecyclerView;
    @BindView(R.id.layout_ref)
    SmartRefreshLayout mLayoutSmartRef;
    /**
     * Stays global when the intent carries no mode extra.
     */
    private String mMode = MODE_GLOBAL;
    List<SearchData.DataBean> mItemList = new ArrayList<>();
    private SearchMainAdapter mAdapter;

    String mSearchContent;
    String mStudioId;

    /**
     * mPageNum holds the page number the server last returned rather than the one requested, and
     * load-more asks for mPageNum + 1. Each page holds mPageSize items.
     */
    int mPageNum = 1;
    int mPageSize = 10;
    SearchHistoryDao mSearchDao;
    /**
     * mStudioId stays null when the user has no studio, and doSearch then refuses to search.
     */
    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        Studio studio = MuMianApplication.getUserBean().getStudio();
        if (studio != null) {
            mStudioId = studio.getId();
        }
    }

    @Override
    public void beforeInit(Bundle savedInstanceState) {
        super.beforeInit(savedInstanceState);

        String mode = this.getIntent().getStringExtra("mode");
        if (mode != null)
            this.mMode = mode;

    }

    /**
     * The keyboard search action and a history-tag tap both run doSearch. A tap first puts the
     * tag's text in the box, because doSearch reads its key from there.
     */
    @Override
    public void initUI() {
        super.initUI();
        mSearchDao = new SearchHistoryDao();

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });
        mLayoutTag.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                mEtSearch.setText(text);
                doSearch();
            }

            @Override
            public void onTagLongClick(int position, String text) {
            }

            @Override
            public void onTagCrossClick(int position) {
            }
        });

        // Global mode starts on the history view with results hidden; any other mode starts on the
        // results area.
        if (MODE_GLOBAL.equals(this.mMode)) {
            mLayoutHistorySearch.setVisibility(View.VISIBLE);
            querySearHistoryFromLocal();
            mLayoutSmartRef.setVisibility(View.GONE);

        } else {
            mLayoutHistorySearch.setVisibility(View.GONE);
            mLayoutSmartRef.setVisibility(View.VISIBLE);
        }

        setPageLayoutContentView(findViewById(R.id.layout_page), new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {
            }
        });
        // The page-state overlay stays hidden until the first search shows loading, empty or
        // error.
        pageHide();

        mEtSearch.setOnClearClickListenr(this);
        mLayoutSmartRef.setOnRefreshLoadMoreListener(this);
    }

    /**
     * The adapter is given mItemList itself, so requestData changes that list and then only needs
     * to notify the recycler view.
     */
    @Override
    public void initData() {
        super.initData();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchMainAdapter(this, mItemList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickedListener(this);
        mAdapter.setOnContactInviteListener(this);

    }

    @Override
    public int contentLayoutId() {
        return R.layout.activity_search_main;
    }

    @OnClick({R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * A blank key is ignored. Otherwise the search restarts at page 1 with the loading page shown.
     * For example, "abc" becomes requestData("abc", studioId, 1, 10, true, true), and the key is
     * recorded to history only in global mode.
     */
    private void doSearch() {
        if (TextUtils.isEmpty(mStudioId)) {
            showShortToast("请先加入工作室~");
            return;
        }
        String key = mEtSearch.getText().toString();
        if (!TextUtils.isEmpty(key)) {
            mSearchContent = key;
            requestData(key, mStudioId, 1, mPageSize, true, true);
            if (MODE_GLOBAL.equalsIgnoreCase(this.mMode)) {
                recordSearchHistoryToLocal(key);
            }
        }
    }

    /**
     * Repeats the last submitted key from page 1 and replaces the list, without the loading page.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(mSearchContent, mStudioId, 1, mPageSize, false, true);
    }

    /**
     * Appends the next page: with mPageNum at 2 it requests page 3, and the list is not cleared.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(mSearchContent, mStudioId, mPageNum + 1, mPageSize, false, false);
    }

    /**
     * Items with role 1 open nothing unless FunCtrl.checkIsActive() is true. A group id wins over
     * a personal IM account; an item with neither opens nothing.
     */
    @Override
    public void onItemClicked(View view, int position) {
        SearchData.DataBean item = mItemList.get(position);
        String imId = item.getImAccount();
        String groupId = item.getImGroupId();
        int role = item.getRole();
        if (!FunCtrl.checkIsActive() && role == 1) {
            return;
        }
        if (!TextUtils.isEmpty(groupId)) {
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("chatId", groupId);
            intent.putExtra("title", item.getName());
            intent.putExtra("isGroup", true);
            startActivity(intent);
        } else if (!TextUtils.isEmpty(imId)) {
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("chatId", imId);
            intent.putExtra("title", item.getName());
            intent.putExtra("isGroup", false);
            startActivity(intent);
        }
    }


    /**
     * Loads history rows from the dao on an io thread, keeps only their content strings, and sets
     * them as tags on the main thread.
     */
    private void querySearHistoryFromLocal() {
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Throwable {
                List<SearchHistory> historyList = mSearchDao.queryNewTen(0L, 10L);
                List<String> tagList = new ArrayList<>();
                for (SearchHistory history : historyList) {
                    tagList.add(history.getContent());
                }
                emitter.onNext(tagList);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> contentList) throws Throwable {
                        mLayoutTag.setTags(contentList);
                    }
                });
    }

    /**
     * Deletes any row with the same content before inserting, so a repeated query is stored once,
     * with the latest time. The write runs on an io thread and nothing waits for it.
     */
    private void recordSearchHistoryToLocal(String message) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                SearchHistory searchHistory = new SearchHistory();
                searchHistory.setContent(message);
                searchHistory.setTime(System.currentTimeMillis());
                mSearchDao.deleteContent(message);
                mSearchDao.create(searchHistory);
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * dialog marks a user-started search: it hides history, shows the loading page, and later
     * chooses between the empty and content views. isRefresh clears the list before the new page
     * is added. Refresh and load-more pass dialog=false, so they leave the page state alone.
     */
    private void requestData(String key, String studioId, int pageNum, int pageSize, boolean dialog, boolean isRefresh) {
        if (dialog) {
            mLayoutHistorySearch.setVisibility(View.GONE);
            pageLoading();
        }
        RetrofitMgr.getInstance().create(AppService.class).search(key, studioId, pageNum, pageSize)
                .compose(NetScheduler.switchSchedulers()).subscribe(new RequestObservable<BaseResp<SearchData>>() {

                    @Override
                    public void doSuccess(BaseResp<SearchData> result) {
                        if (result.isSuccess()) {
                            SearchData payload = result.getPayload();
                            List<SearchData.DataBean> content = payload.getData();
                            int pageNum = payload.getPageNum();
                            int totalPage = payload.getPages();
                            mPageNum = pageNum;
                            if (isRefresh) {
                                mItemList.clear();
                            }
                            mItemList.addAll(content);
                            mLayoutSmartRef.setVisibility(View.VISIBLE);
                            if (dialog) {
                                if (mItemList.size() == 0) {
                                    pageEmpty("搜索结果为空");
                                } else {
                                    pageHide();
                                }
                            }
                            // Load-more stops once the server's page reaches its page count. For
                            // example, page 3 of 3 shows the to-bottom footer and disables
                            // load-more, while page 2 of 3 re-enables it.
                            if (pageNum >= totalPage) {
                                mRecyclerView.setShowToBottom(true);
                                mLayoutSmartRef.setEnableLoadMore(false);
                            } else {
                                mRecyclerView.setShowToBottom(false);
                                mLayoutSmartRef.setEnableLoadMore(true);
                            }
                            mRecyclerView.notifyDataSetChanged();
                            // Closes the refresh header or load footer on every outcome, including
                            // the error paths below, so the pull animation never stays open.
                            mLayoutSmartRef.closeHeaderOrFooter();
                        } else {
                            pageErr(result.getMessage());
                            mLayoutSmartRef.closeHeaderOrFooter();
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        pageErr(e.getMessage());
                        mLayoutSmartRef.closeHeaderOrFooter();
                    }
                });
    }

    /**
     * Reloads the history tags so a query just recorded appears, then returns to the history view.
     * This happens in every mode, including studio mode.
     */
    @Override
    public void onClearClicked() {
        querySearHistoryFromLocal();
        mLayoutHistorySearch.setVisibility(View.VISIBLE);
        mLayoutSmartRef.setVisibility(View.GONE);
        pageHide();
    }

    /**
     * Back is consumed while the box has text or results are visible; only otherwise does it fall
     * through to the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && (!TextUtils.isEmpty(mEtSearch.getText().toString()) || mLayoutSmartRef.getVisibility() == View.VISIBLE)
        ) {
            mEtSearch.clear();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The item's id is sent as the user id to invite into the current studio.
     */
    @Override
    public void onInvite(View view, int position) {
        String userId = mItemList.get(position).getId();
        requestInvicationMember(mStudioId, userId);
    }

    /**
     * Shows a blocking dialog for the call and dismisses it on both success and failure.
     */
    private void requestInvicationMember(String studioId, String userId) {
        showLoadingDialog();
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .invitationMemberByUserId(studioId, userId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {

                    @Override
                    public void doSuccess(BaseResp result) {
                        dismissLoadingDialog();

                        if (result.isSuccess()) {
                            mAdapter.invite(userId);
                            mRecyclerView.notifyDataSetChanged();
                            showShortToast("邀请成功");
                        } else {
                            // A repeated-invitation error code also marks the user as invited in
                            // the adapter so the row matches the server state, but the server's
                            // message is still shown.
                            if (HttpConst.ErrCode.REPEATED_INVITATION_JOIN_STUDIO.getErrCode().equals(result.getCode())) {
                                mAdapter.invite(userId);
                                mRecyclerView.notifyDataSetChanged();

                            }

                            showShortToast(result.getMessage());

                        }
                    }

                    @Override
                    public void doFail(Throwable e) {

                        dismissLoadingDialog();
                        showShortToast(e.getMessage());
                    }
                });

    }

}
