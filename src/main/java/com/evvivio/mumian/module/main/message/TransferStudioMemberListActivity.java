/*
 * Loads the candidate speakers for a room, lets the user pick one or several, and returns them to
 * the caller as an activity result. beforeOnCreate reads the launch extras before initData builds
 * the adapter in the chosen mode and starts the first request, so the mode is known by then.
 * Loaded items go into a list that the adapter shares by reference. The adapter owns the
 * selection, which the confirm button reads back and packs into the result intent.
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
import com.evvivio.mumian.common.bean.http.CandidateVoiceInfoResp;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 成员列表
 */
public class TransferStudioMemberListActivity extends AbsTitleActivity {


    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    @BindView(R.id.layout_body)
    RelativeLayout mLayoutBody;

    @BindView(R.id.btn_ok)
    Button mBtnOk;


    private TransferStudioMemberListAdapter mAdapter;
    private boolean isMultiple=true;
    private boolean isShowSelf=true;//是否显示自己

    private List<CandidateVoiceInfoResp.CandidateVoiceListBean> mItemList = new ArrayList<>();
    private String mEmptyTip = "暂无可选择成员";

    private String mStudioId;
    private String initSltId;


    private String roomId;

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        Intent intent = getIntent();
        // When an extra is missing, the mode falls back to single choice and to showing self,
        // replacing the field initialisers.
        isMultiple = intent.getBooleanExtra("isMultiple",false);
        isShowSelf = intent.getBooleanExtra("isShowSelf",true);
        String tip = intent.getStringExtra("tip");
        roomId= intent.getStringExtra("roomId");
        // An empty or absent tip keeps the default text for the empty page.
        if(!TextUtils.isEmpty(tip)){
            mEmptyTip = tip;
        }
        String extra = intent.getStringExtra("extra");
        if(!TextUtils.isEmpty(extra)){
            // Only the "id" key of the JSON extra is read, and optString gives an empty string
            // when that key is absent. A malformed string is logged and ignored, which leaves
            // initSltId null.
            try {
                JSONObject obj = new JSONObject(extra);
                initSltId = obj.optString("id");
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
        // Without a user bean the studio id stays null.
        if(userBean!=null){
            mStudioId = userBean.getStudio().getId();
        }

        mRlvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives mItemList itself, so later clear and addAll calls on it show up
        // after a notify.
        mAdapter = new TransferStudioMemberListAdapter(TransferStudioMemberListActivity.this, mItemList,isMultiple);
        mRlvList.setAdapter(mAdapter);
        // The page layout's retry action reruns the same request, which resets the item list when
        // it succeeds.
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
    public void onClick(View view) {
        if(view.getId()==R.id.btn_ok){
            List<CandidateVoiceInfoResp.CandidateVoiceListBean> users = mAdapter.getSltUsers();
            // If nothing is picked, a toast is shown and the screen stays open with no result set.
            if(users.size()==0){
                showShortToast("请先选择");
                return;
            }
            Intent intent = new Intent();
            if(isMultiple){
                //多选
                ArrayList<ResultItem> list = new ArrayList<>();
                // Multiple mode returns each pick as an id and name under "list"; the ArrayList
                // goes through the Serializable putExtra overload.
                for (CandidateVoiceInfoResp.CandidateVoiceListBean bean : users) {
                    ResultItem item = new ResultItem();
                    item.setId(bean.getId());
                    item.setName(bean.getName());
                    list.add(item);
                }
                intent.putExtra("list",list);
            }else{
                // Single mode returns only the first pick under "id" and "name"; in this mode the
                // adapter keeps at most one pick.
                CandidateVoiceInfoResp.CandidateVoiceListBean bean = users.get(0);
                //单选
                intent.putExtra("id",bean.getId());
                intent.putExtra("name",bean.getName());
            }
            setResult(RESULT_OK,intent);
            finish();
        }
    }



    //获取可选发言人列表
    private void requestMemeberList() {
        // The loading page is shown first, and each outcome below replaces it with content, an
        // empty page or an error page.
        pageLoading();
        RetrofitMgr.getInstance().create(AppService.class).candidateVoiceInfo(roomId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<CandidateVoiceInfoResp>>() {
                    @Override
                    public void doSuccess(BaseResp<CandidateVoiceInfoResp> resp) {

                        if (resp.isSuccess()) {

                            CandidateVoiceInfoResp payload = resp.getPayload();
                            List<CandidateVoiceInfoResp.CandidateVoiceListBean> itemList = payload.getCandidateVoiceList();

                            // The list is cleared before refilling so that repeated loads, such as
                            // retries, do not pile up rows; a null list from the server leaves it
                            // empty.
                            mItemList.clear();
                            if(itemList!=null){
                                mItemList.addAll(itemList);
                            }
                            mAdapter.notifyDataSetChanged();

                            // This is set after the list is refreshed and triggers a second full
                            // rebind, so the current speaker's row is drawn disabled.
                            mAdapter.setCurrenVoiceId(payload.getCurrentVoiceId());//当前发语人，不可被选择

                            if(mItemList.size()==0){
                                pageEmpty(mEmptyTip);
                            }else {
                                pageHide();
                            }
                        } else {
                            // A response that reports failure shows its message on the error page,
                            // in the same way as a request failure below.
                            pageErr(resp.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        pageErr(e.getMessage());
                    }
                });
    }




}
