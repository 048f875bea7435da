/*
 * Picks studio members for the current user and returns them to the caller. Intent extras are read
 * before creation: the selection mode, whether to show the user themself, an empty-list tip, and a
 * comma-separated "ids" list. initData builds the adapter over the shared mItemList and then loads
 * every member of the user's studio. The loaded list is filtered in place: the user's own row is
 * dropped when isShowSelf is false. Rows whose IM account appears in "ids" are passed to the
 * adapter as non-editable. The OK button returns either a list of ResultItem under "list"
 * (multi-select) or a single "id" and "name".
 */
package com.evvivio.mumian.module.main.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.ResultItem;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.StudioMemberListData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CallStudioMemberListActivity extends AbsTitleActivity {


    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_body)
    RelativeLayout mLayoutBody;
    @BindView(R.id.btn_ok)
    Button mBtnOk;

    private CallStudioMemberListAdapter mAdapter;
    private String mStudioId;
    /**
     * The initializer is overwritten in beforeOnCreate, where a missing extra yields false, so
     * single-select is the effective default.
     */
    private boolean isMultiple = true;//是否是多选
    private boolean isShowSelf = true;//是否显示自己

    private List<StudioMemberListData.UsersBean> mItemList = new ArrayList<>();
    private String mEmptyTip = "暂无可选择成员";
    /**
     * Entries from the "ids" extra are compared against each member's IM account in filter, not
     * against the member id.
     */
    private String initSltId;
    /**
     * 已选中的
     */
    List<String> sltedList = new ArrayList<>();
    /**
     * IM accounts handed to the adapter as rows that cannot be toggled. filter appends to it and
     * does not clear it.
     */
    List<String> noCanList = new ArrayList<>();

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        Intent intent = getIntent();
        isMultiple = intent.getBooleanExtra("isMultiple", false);
        isShowSelf = intent.getBooleanExtra("isShowSelf", true);
        initSltId = intent.getStringExtra("ids");
        String tip = intent.getStringExtra("tip");
        if (!TextUtils.isEmpty(tip)) {
            mEmptyTip = tip;
        }
        if (!TextUtils.isEmpty(initSltId)) {
            // Empty pieces are skipped, so "a,,b," yields ["a", "b"].
            String[] split = initSltId.split(",");
            for (String s : split) {
                if (!TextUtils.isEmpty(s)) {
                    sltedList.add(s);
                }
            }
        }
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_member_list;
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
    }

    @Override
    public void initData() {
        super.initData();
        setTitle("选择工作室成员");
        UserBean userBean = MuMianApplication.getUserBean();
        if (userBean != null) {
            // If no user is logged in, mStudioId stays null and the member request is sent with
            // null.
            mStudioId = userBean.getStudio().getId();
        }
        mRlvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives mItemList itself, not a copy. The clear/addAll in
        // requestMemeberList followed by notifyDataSetChanged is what updates the rows.
        mAdapter = new CallStudioMemberListAdapter(this, mItemList, isMultiple);
        mRlvList.setAdapter(mAdapter);
        // The page layout's retry button re-runs the same full reload.
        setPageLayoutContentView(mLayoutRefresh, new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {
                requestMemeberList();
            }
        });

        // Must come after the adapter is created, because filter calls mAdapter.setNoCanEdit.
        requestMemeberList();
    }


    @OnClick({R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.btn_ok:
                List<StudioMemberListData.UsersBean> sltUsers = mAdapter.getSltUsers();
                Intent intent = new Intent();
                // In multi-select mode an empty selection still returns RESULT_OK with an empty
                // "list".
                if (isMultiple) {
                    ArrayList<ResultItem> itemList = new ArrayList<>();
                    for (StudioMemberListData.UsersBean sltUser : sltUsers) {
                        ResultItem resultItem = new ResultItem();
                        resultItem.setId(sltUser.getId());
                        resultItem.setName(sltUser.getName());
                        resultItem.setIconUrl(sltUser.getAvatar());
                        resultItem.setImAccount(sltUser.getImAccount());
                        itemList.add(resultItem);
                    }
                    intent.putExtra("list", itemList);
                } else {
                    // In single-select mode, tapping OK with nothing selected does nothing: no
                    // result is set and the screen stays open.
                    if (sltUsers.isEmpty()) {
                        break;
                    }
                    StudioMemberListData.UsersBean usersBean = sltUsers.get(0);
                    intent.putExtra("id", usersBean.getId());
                    intent.putExtra("name", usersBean.getName());
                }

                setResult(Activity.RESULT_OK, intent);
                finish();

                break;
        }
    }

    private void requestMemeberList() {
        pageLoading();
        RetrofitMgr.getInstance().create(AppService.class)
                .getStudioAllMemberList(mStudioId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<StudioMemberListData>>() {
                    @Override
                    public void doSuccess(BaseResp<StudioMemberListData> resp) {
                        if (resp.isSuccess()) {
                            List<StudioMemberListData.UsersBean> first = resp.getPayload().getUsers();
                            // mItemList is cleared before filtering, so a failed or empty reload
                            // never leaves stale rows behind.
                            mItemList.clear();
                            List<StudioMemberListData.UsersBean> list = filter(first);
                            // Checks the unfiltered list because filter returns null exactly when
                            // its input is null. This keeps addAll from receiving null.
                            if (first != null) {
                                mItemList.addAll(list);
                            }
                            mAdapter.notifyDataSetChanged();
                            if (mItemList.size() == 0) {
                                pageEmpty(mEmptyTip);
                            } else {
                                pageHide();
                            }
                        } else {
                            pageErr(resp.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        pageErr(e.getMessage());
                    }
                });
    }

    /**
     * Removes the current user's own row in place when isShowSelf is false, matching on member id.
     * Every pre-selected IM account found in the list is recorded as non-editable. The filtered
     * list is then returned.
     */
    private List<StudioMemberListData.UsersBean> filter(List<StudioMemberListData.UsersBean> list) {
        if (list == null) {
            return null;
        }
        // Called only after the member request; a null user bean here would throw.
        String userId = MuMianApplication.getUserBean().getUserId();
        Iterator<StudioMemberListData.UsersBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            StudioMemberListData.UsersBean item = iterator.next();
            if (sltedList != null && sltedList.contains(item.getImAccount())) {
                noCanList.add(item.getImAccount());
            }
            if (!isShowSelf && item.getId().equals(userId)) {
                // Iterator.remove is used because removing through the list during a for-each loop
                // would throw ConcurrentModificationException.
                iterator.remove();
            }


        }
        mAdapter.setNoCanEdit(noCanList);
        return list;
    }
}
