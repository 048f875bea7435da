/*
 * Lets the user pick one or more patients from the current studio's member list and returns the
 * picks to the caller. Launch options arrive as a JSON string extra that gives the selection mode
 * and the ids to pre-select. initData builds the adapter and calls requestMembers, whose response
 * is tagged, matched against the pre-selected ids, sorted by pinyin and shown, or replaced by an
 * empty or error page. The A–Z sidebar scrolls the list to the first row for a letter, and the
 * confirm button packs the adapter's selection into ResultItem objects in the activity result.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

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
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ContactData;
import com.evvivio.mumian.common.bean.http.MembersData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.PinyinComparator;
import com.evvivio.mumian.common.widget.azlist.AZSideBarView;
import com.evvivio.mumian.common.widget.azlist.AZTitleDecoration;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PatientUserActivity extends AbsTitleActivity {
    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;
    @BindView(R.id.sidebar)
    AZSideBarView mSidebar;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    /**
     * Raw comma-separated string from the "ids" key of the extra, split into idsList.
     */
    private String initSltId;
    /**
     * Id of the signed-in user's studio, sent with the member request; stays null when the user
     * has no studio.
     */
    private String studioId;

    private PatientUserAdapter groupAddUserAdapter;

    /**
     * Multiple selection unless the extra sets "isMultiple" to false; the adapter stores this flag
     * in its constructor.
     */
    private boolean isMultiple = true;

    private PinyinComparator pinyinComparator;

    /**
     * Handed to the adapter at construction; each response appends to it, then the field is
     * replaced by the list fillData returns.
     */
    private List<ContactData> users = new ArrayList<>();
    /**
     * Ids to pre-select, e.g. "7,12" becomes ["7", "12"]; null when the extra is empty or is not
     * valid JSON.
     */
    private List<String> idsList;

    @Override
    public void beforeInBodyUI() {
        super.beforeInBodyUI();
        // Missing keys keep the current defaults, and a JSON parse error leaves every option at
        // its default.
        String extra = getIntent().getStringExtra("extra");
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                // This has to be read before initData builds the adapter, since the adapter keeps
                // the value it is given then.
                isMultiple = jsonObject.optBoolean("isMultiple", isMultiple);
                initSltId = jsonObject.optString("ids");
                if (initSltId != null) {
                    idsList = Arrays.asList(initSltId.split(","));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();

        setTitle("选择患者");

        // The refresh layout becomes the page layout's content, and the retry action reissues the
        // member request.
        setPageLayoutContentView(mLayoutRefresh, new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {
                requestMembers();
            }
        });

    }

    @Override
    public void initUI() {
        super.initUI();


        mRlvList.setLayoutManager(new LinearLayoutManager(this));
        AZTitleDecoration.TitleAttributes attributes4 = new AZTitleDecoration.TitleAttributes(this, mSidebar);
        attributes4.setTextPadding(2);
        AZTitleDecoration mDecoration4 = new AZTitleDecoration(attributes4);
        mRlvList.addItemDecoration(mDecoration4);


        initEvent();
    }

    private void initEvent() {
        mSidebar.setOnLetterChangeListener(new AZSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // Finds the first row whose sort letter matches; -1 means no contact falls under
                // that letter, so the list does not move.
                int postion = groupAddUserAdapter.getSortLettersFirstPosition(letter);
                if (postion != -1) {
                    // With a LinearLayoutManager the row is pinned to the top with zero offset;
                    // other layout managers only scroll it into view.
                    if (mRlvList.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) mRlvList.getLayoutManager()).scrollToPositionWithOffset(postion, 0);
                    } else {
                        mRlvList.getLayoutManager().scrollToPosition(postion);
                    }
                }
            }
        });
    }

    @OnClick(R.id.btn_ok)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok://确定
                // This is the adapter's live selection list.
                List<ContactData> sltUser = groupAddUserAdapter.getSltUser();
                if (sltUser == null) {
                    showShortToast("请选择患者");
                    return;
                }

                // Both modes map each selected contact to a ResultItem with its user id, name and
                // avatar URL, and return the list under the "list" extra with RESULT_OK.
                if (isMultiple) {
                    ArrayList<ResultItem> list = new ArrayList<>();
                    for (ContactData contactData : sltUser) {
                        ResultItem resultItem = new ResultItem();
                        resultItem.setId(contactData.getUserId());
                        resultItem.setName(contactData.getName());
                        resultItem.setIconUrl(contactData.getAvatar());
                        list.add(resultItem);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("list", list);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ArrayList<ResultItem> list = new ArrayList<>();
                    for (ContactData contactData : sltUser) {
                        ResultItem resultItem = new ResultItem();
                        resultItem.setId(contactData.getUserId());
                        resultItem.setName(contactData.getName());
                        resultItem.setIconUrl(contactData.getAvatar());
                        list.add(resultItem);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("list", list);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();

        // Without a studio, studioId stays null and the request is sent with a null id.
        Studio studio = MuMianApplication.getUserBean().getStudio();
        if ( studio != null ) {
            studioId = studio.getId();
        }


        pinyinComparator = new PinyinComparator();
        mRlvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on the shared users list, which stays empty until the first response
        // arrives.
        groupAddUserAdapter = new PatientUserAdapter(this, users, isMultiple);
        mRlvList.setAdapter(groupAddUserAdapter);

        requestMembers();
    }

    //获取所有成员
    public void requestMembers() {
        // The result arrives through RequestObservable, where doSuccess and doFail set the page
        // state.
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .members(studioId, 1)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<MembersData>>() {
                    @Override
                    public void doSuccess(BaseResp<MembersData> resp) {
                        if (resp.isSuccess()) {
                            List<ContactData> membersData = resp.getPayload().getUsers();

                            if (membersData != null) {
                                List<ContactData> slt = new ArrayList<>();
                                for (ContactData contactData : membersData) {
                                    // Every fetched member is tagged "ALL" before it is shown.
                                    contactData.setUserType("ALL");
                                    // With ids "7,12", the contacts with user ids 7 and 12 are
                                    // collected as the initial selection.
                                    if (idsList != null && idsList.contains(contactData.getUserId())) {
                                        slt.add(contactData);
                                    }
                                }
                                // This replaces the adapter's selection list outright, so each
                                // response drops any earlier taps.
                                groupAddUserAdapter.setSlt(slt);
                                users.addAll(membersData);
                            }



                            // users now refers to the list fillData returns; that list is sorted
                            // and passed to the adapter through setData.
                            users = pinyinComparator.fillData(users);
                            Collections.sort(users, pinyinComparator);

                            groupAddUserAdapter.setData(users);

                            // An empty result shows the empty page; otherwise the page overlay is
                            // hidden to reveal the list.
                            if (users != null && users.size() == 0) {
                                pageEmpty("暂无可选患者");
                            } else {
                                pageHide();
                            }
                        } else {
                            // A response flagged unsuccessful shows its message on the error page,
                            // whose retry calls this method again.
                            pageErr(resp.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        Log.d("MeFragment", String.valueOf(e.getMessage()));
                        // Network or parsing failures also land on the error page, with the
                        // exception message.
                        pageErr(e.getMessage());
                    }
                });
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_patient_user;
    }
}
