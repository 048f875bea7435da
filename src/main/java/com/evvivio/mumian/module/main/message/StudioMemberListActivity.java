/*
 * Lets the user pick one or several members of the current user's studio and hands the choice back
 * to the calling activity. beforeOnCreate reads the launch extras: the multi-select flag, whether
 * to show the current user, the empty-state tip, and a JSON extra carrying an id to preselect.
 * initData then builds the adapter over mItemList and requests the members. The response is passed
 * through filter, which drops the current user when asked and preselects the initial id, before it
 * fills mItemList. The OK button reads the adapter's selection and returns it either as a list of
 * ResultItem or as a single id and name.
 */
package com.evvivio.mumian.module.main.message;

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

import org.json.JSONException;
import org.json.JSONObject;

public class StudioMemberListActivity extends AbsTitleActivity {

    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_body)
    RelativeLayout mLayoutBody;
    @BindView(R.id.btn_ok)
    Button mBtnOk;

    private StudioMemberListAdapter mAdapter;
    private String mStudioId;

    /**
     * beforeOnCreate overwrites both defaults: a missing isMultiple extra gives false and a
     * missing isShowSelf extra gives true.
     */
    private boolean isMultiple = true;
    private boolean isShowSelf = true;
    /**
     * Id taken from the "extra" JSON. It stays null when that extra is empty or cannot be parsed,
     * and filter then preselects nothing.
     */
    private String initSltId;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place and never
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private List<StudioMemberListData.UsersBean> mItemList = new ArrayList<>();
    private String mEmptyTip = "暂无可选择成员";

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        Intent intent = getIntent();
        isMultiple = intent.getBooleanExtra("isMultiple", false);
        isShowSelf = intent.getBooleanExtra("isShowSelf", true);
        String tip = intent.getStringExtra("tip");
        if (!TextUtils.isEmpty(tip)) {
            mEmptyTip = tip;
        }
        String extra = intent.getStringExtra("extra");
        if (!TextUtils.isEmpty(extra)) {
            // Malformed JSON is only logged; initSltId keeps its null value and the screen still
            // opens.
            try {
                JSONObject jsonObject = new JSONObject(extra);
                initSltId = jsonObject.optString("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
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
        // With no logged-in user mStudioId stays null, and the member request is still sent with
        // null.
        if (userBean != null) {
            mStudioId = userBean.getStudio().getId();
        }
        mRlvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before requestMemeberList runs, because filter adds the
        // preselected row to it.
        mAdapter = new StudioMemberListAdapter(this, mItemList, isMultiple);
        mRlvList.setAdapter(mAdapter);

        // Retry repeats the same studio request that the first load uses.
        setPageLayoutContentView(mLayoutRefresh, new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {
                requestMemeberList();
            }
        });

        requestMemeberList();
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_member_list;
    }

    @OnClick({R.id.btn_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok: {
                List<StudioMemberListData.UsersBean> sltUsers = mAdapter.getSltUsers();
                if (sltUsers.size() == 0) {
                    showShortToast("请先选择");
                    return;
                }
                Intent intent = new Intent();
                // Multi mode returns an ArrayList of ResultItem under "list". Single mode returns
                // only the first selected entry's id and name as two separate extras.
                if (isMultiple){
                    ArrayList<ResultItem> list = new ArrayList<>();
                    for (StudioMemberListData.UsersBean bean : sltUsers) {
                        ResultItem item = new ResultItem();
                        item.setId(bean.getId());
                        item.setName(bean.getName());
                        list.add(item);
                    }
                    intent.putExtra("list",list);
                }else {
                    StudioMemberListData.UsersBean usersBean = sltUsers.get(0);
                    intent.putExtra("id",usersBean.getId());
                    intent.putExtra("name",usersBean.getName());
                }
                setResult(RESULT_OK,intent);
                finish();
                break;
            }
            default:
        }
    }

    private void requestMemeberList() {
        // The page stays in its loading state until doSuccess or doFail switches it to content,
        // empty or error.
        pageLoading();
        RetrofitMgr.getInstance().create(AppService.class).getStudioAllMemberList(mStudioId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<StudioMemberListData>>() {
            @Override
            public void doSuccess(BaseResp<StudioMemberListData> response) {
                if (response.isSuccess()) {
                    StudioMemberListData payload = response.getPayload();
                    List<StudioMemberListData.UsersBean> users = payload.getUsers();
                    // The list is cleared before filter runs. filter only preselects through the
                    // adapter and never touches mItemList.
                    mItemList.clear();
                    List<StudioMemberListData.UsersBean> filter = filter(users);
                    // filter returns null exactly when users is null, so this check also keeps
                    // addAll from receiving null.
                    if (users != null) {
                        mItemList.addAll(filter);
                    }
                    mAdapter.notifyDataSetChanged();
                    // Example: with isShowSelf false and a studio whose only member is the current
                    // user, filter removes that row and the empty page shows mEmptyTip.
                    if (mItemList.size() == 0) {
                        pageEmpty(mEmptyTip);
                    } else {
                        pageHide();
                    }

                } else {
                    pageErr(response.getMessage());
                }
            }

            @Override
            public void doFail(Throwable e) {
                pageErr(e.getMessage());
            }
        });
    }

    /**
     * Filters the given list in place and returns that same list. Kept rows whose id equals
     * initSltId are added to the adapter's selection. The current user's row is removed when isShowSelf is
     * false. A null list returns null.
     */
    private List<StudioMemberListData.UsersBean> filter(List<StudioMemberListData.UsersBean> list) {
        if (list == null){
            return null;
        }
        String userId = MuMianApplication.getUserBean().getUserId();
        Iterator<StudioMemberListData.UsersBean> listIterator = list.iterator();
        while (listIterator.hasNext()){
            StudioMemberListData.UsersBean next = listIterator.next();
            // The last clause stops the current user from being preselected when that row is about
            // to be removed. Example: initSltId and userId both "7" with isShowSelf false, so the
            // row is neither selected nor kept.
            if (initSltId != null && next.getId().equals(initSltId) && (isShowSelf || !next.getId().equals(userId))){
                mAdapter.addSltUsers(next);
            }
            if (!isShowSelf && next.getId().equals(userId)){
                // Removing through the iterator is what allows deleting during this loop without a
                // ConcurrentModificationException.
                listIterator.remove();
            }
        }
        return list;
    }
}
