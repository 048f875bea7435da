/*
 * Lists studios matching a name search and lets the user recommend the selected ones back to the
 * caller. initBodyUI builds the list over mItemList, attaches a page layout whose retry repeats
 * the last query, and sends the first query while mQueryName is still null. The search button
 * stores the trimmed text in mQueryName and queries again, and each successful response refills
 * mItemList in place. Tapping a row opens that studio's settings page through UrlUtils.navigation.
 * The recommend button asks for confirmation and then returns a
 * HospitalGuideRecommendStudioListData built from the adapter's selection map.
 */
package com.evvivio.mumian.module.main.message;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.QueryStudioData;
import com.evvivio.mumian.common.bean.im.HospitalGuideRecommendStudioListData;
import com.evvivio.mumian.common.bean.im.StudioRecommendListData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.widget.ClearableEditTextWithIcon;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;
import com.evvivio.mumian.module.UrlUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StudioRecommendActivity extends AbsTitleActivity implements ClickAdapter.OnItemClickedListener {

    @BindView(R.id.et_search)
    ClearableEditTextWithIcon mEtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.layout_search)
    LinearLayout mLayoutSearch;
    @BindView(R.id.layout_body)
    FrameLayout mLayoutBody;
    @BindView(R.id.rlv)
    RecyclerView mRlv;
    @BindView(R.id.btn_recommend)
    Button mBtn;

    private StudioRecommendAdapter mAdapter;

    /**
     * Last search text. It is null until the first search, so the initial load and any retry
     * before a search both query with null.
     */
    private String mQueryName;
    /**
     * The same instance is handed to the adapter, so results are copied in rather than assigned.
     */
    private List<QueryStudioData.DataBean> mItemList = new ArrayList<>();

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("选择工作室");
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StudioRecommendAdapter(this, mItemList);
        // Registering this activity makes row taps arrive in onItemClicked.
        mAdapter.setOnItemClickedListener(this);
        mRlv.setAdapter(mAdapter);

        setPageLayoutContentView(mLayoutBody, new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {
                requestQueryStudio(mQueryName);
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        requestQueryStudio(mQueryName);
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_studio_recommend;
    }

    @OnClick({R.id.btn_recommend, R.id.tv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search: {
                // trim never yields null, so after the first search mQueryName is at least an
                // empty string.
                mQueryName = mEtSearch.getText().toString().trim();
                requestQueryStudio(mQueryName);
                break;
            }
            case R.id.btn_recommend: {
                // Cancelling only closes the dialog; the selection and the screen stay as they
                // are.
                new HintDialog(StudioRecommendActivity.this)
                        .setDialogTitle("提示")
                        .setDialogMessage("确认推荐所选工作室与对应科室的工作室？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The empty-selection check runs only after the user confirms;
                                // with nothing selected a toast appears and the activity stays
                                // open.
                                if (mAdapter.getSltList().size() == 0) {
                                    showShortToast("请选择工作室");
                                    return;
                                }
                                HospitalGuideRecommendStudioListData data = buildHospitalGuideStudioRecommendData();
                                // Reports the named event through EventUtil before the result is
                                // returned.
                                EventUtil.onEvent("chat_studio_recommend_s");
                                Intent intent = new Intent();
                                intent.putExtra("data",data);
                                setResult(RESULT_OK,intent);
                                finish();
                            }
                        })
                        .show();
                break;
            }
        }
    }

    private HospitalGuideRecommendStudioListData buildHospitalGuideStudioRecommendData() {
        // Only the map's values are kept, in the order its key set iterates, and that order
        // depends on the Map type the adapter uses.
        Map<String, StudioRecommendListData> sltMap = mAdapter.getSltMap();
        Set<String> keys = sltMap.keySet();
        ArrayList<StudioRecommendListData> list = new ArrayList<>();
        for (String key : keys){
            list.add(sltMap.get(key));
        }
        HospitalGuideRecommendStudioListData data = new HospitalGuideRecommendStudioListData();
        // Every result carries this same fixed title text.
        data.setTitle("已根据您的信息为您推荐以下医生，请您选择心仪的医生");
        data.setStudioList(list);
        return data;
    }

    private void requestQueryStudio(String name) {
        pageLoading();
        RetrofitMgr.getInstance().create(AppService.class).queryMyStudioPage(name, 0, -1)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<QueryStudioData>>() {
            @Override
            public void doSuccess(BaseResp<QueryStudioData> response) {
                // A failed response shows its message on the error page and leaves mItemList
                // unchanged.
                if (response.isSuccess()) {
                    QueryStudioData payload = response.getPayload();
                    if (payload != null) {
                        List<QueryStudioData.DataBean> data = payload.getData();
                        // A null data list is treated as empty, so old results are cleared and the
                        // empty page is shown rather than left on screen.
                        if (data != null) {
                            mItemList.clear();
                            mItemList.addAll(data);
                        } else {
                            mItemList.clear();
                        }
                        if (mItemList.size() == 0) {
                            pageEmpty("暂无工作室~");
                        } else {
                            pageHide();
                        }
                    }
                    // mItemList was changed in place, so the adapter needs this notify to redraw.
                    mAdapter.notifyDataSetChanged();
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

    @Override
    public void onItemClicked(View view, int position) {
        // Indexing mItemList by the adapter position works because the adapter was given this same
        // list.
        QueryStudioData.DataBean bean = mItemList.get(position);
        H5NavigatorParams.Config params = new H5NavigatorParams.Config();
        params.setTitle("工作室设置");
        // The page config is built from the tapped studio's id and passed to UrlUtils.navigation;
        // the list and the selection are left unchanged.
        params.setUrlString(UrlUtils.studioSetting(bean.getId(), false));
        params.setNavBarHidden(0);
        params.setFitWindow(true);
        UrlUtils.navigation(params);
    }
}
