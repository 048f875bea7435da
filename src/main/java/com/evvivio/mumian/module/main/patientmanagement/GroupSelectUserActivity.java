/*
 * Shows a patient picker that loads the studio's members not yet placed in a group, sorts them by
 * pinyin with an A–Z side bar, and lets the user tick any of them. The studio id comes from the
 * logged-in user, while the group id and the ids to pre-tick come from the launching intent.
 * initData builds the adapter over the users list and starts requestMembers. Row taps, the
 * select-all box and pre-ticking all set flags on the same ContactData objects, and showButton
 * then recomputes whether OK is enabled. OK either returns the ticked members at once or, when a
 * group id is present, posts them to the group first.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ContactData;
import com.evvivio.mumian.common.bean.http.MembersData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.dto.GroupUserDto;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.PinyinComparator;
import com.evvivio.mumian.common.widget.azlist.AZSideBarView;
import com.evvivio.mumian.common.widget.azlist.AZTitleDecoration;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupSelectUserActivity extends AbsTitleActivity implements ClickAdapter.OnItemClickedListener {

    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;
    @BindView(R.id.sidebar)
    AZSideBarView mSidebar;
    private PinyinComparator pinyinComparator;
    private GroupAddUserAdapter groupAddUserAdapter;
    @BindView(R.id.rb_protocol)
    CheckBox mRbProtocol;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    @BindView(R.id.layout_list)
    FrameLayout mLayoutList;
    private String mStudioId;
    private String mGroupId;
    /**
     * Holds the loaded members. Rows, tick state, showButton and the OK handler all read this
     * list, and requestMembers replaces it with the list returned by fillData.
     */
    private List<ContactData> users = new ArrayList<>();
    /**
     * Ids passed in by the caller under "userIds"; members with a matching userId start ticked.
     * Null when the extra is absent.
     */
    private ArrayList<String> existUsers;

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        // Without a studio on the current user, mStudioId stays null and is passed as null to both
        // requests.
        Studio studio = MuMianApplication.getUserBean().getStudio();
        if (studio != null) {
            mStudioId = studio.getId();
        }

        Intent intent = getIntent();
        if (intent != null) {
            existUsers = intent.getStringArrayListExtra("userIds");
            // An empty or missing groupId later makes OK return the selection without any request.
            mGroupId = intent.getStringExtra("groupId");
            Log.d("GroupSelectUserActivity", "existUsers:" + existUsers + "," + "mGroupId:" + mGroupId);
        } else {
            Log.d("GroupSelectUserActivity", "beforeOnCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        }
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_group_add_user;
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("选择患者");
    }

    @Override
    public void initUI() {
        super.initUI();


        mRlvList.setLayoutManager(new LinearLayoutManager(this));
        AZTitleDecoration decoration = new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(this, mSidebar));
        mRlvList.addItemDecoration(decoration);

        // Select-all box: checking it ticks every loaded member and clearing it unticks every one,
        // overriding earlier single taps.
        mRbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (ContactData data : users) {
                    data.setChecked(isChecked);
                }
                groupAddUserAdapter.notifyDataSetChanged();
                showButton();
            }
        });

        // 设置右侧[A-Z]快速导航栏触摸监听
        mSidebar.setOnLetterChangeListener(new AZSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                //该字母首次出现的位置
                int position = groupAddUserAdapter.getSortLettersFirstPosition(letter);
                // -1 means no member's sort letter matches, so the list stays where it is. With a
                // LinearLayoutManager, offset 0 puts that letter's first row at the top rather
                // than only scrolling it into view.
                if (position != -1) {
                    if (mRlvList.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) mRlvList.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        mRlvList.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });

        // The error page's retry action reloads members through the same request.
        setPageLayoutContentView(mLayoutList, new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {
                requestMembers();
            }
        });

        // The empty state's image is replaced with the member placeholder; pageEmpty in
        // requestMembers is what shows that page.
        ImageView iv = getPageLayout().getEmptyView().findViewById(R.id.iv_img);
        iv.setImageResource(R.drawable.img_default_300_member);
    }

    @Override
    public void initData() {
        super.initData();
        pinyinComparator = new PinyinComparator();

        mRlvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the list object that users refers to at this point.
        groupAddUserAdapter = new GroupAddUserAdapter(this, users);
        mRlvList.setAdapter(groupAddUserAdapter);
        groupAddUserAdapter.setOnItemClickedListener(this);
        requestMembers();
    }

    public void requestMembers() {
        // Shows the loading page. Each outcome below replaces it with content, the empty page or
        // the error page.
        pageLoading();
        RetrofitMgr.getInstance().create(AppService.class).unclassifiedMember(mStudioId, mGroupId).compose(NetScheduler.switchSchedulers()).subscribe(new RequestObservable<BaseResp<MembersData>>() {
            @Override
            public void doSuccess(BaseResp<MembersData> resp) {

                if (resp.isSuccess()) {
                    List<ContactData> membersData = resp.getPayload().getUsers();

                    if (membersData != null && membersData.size() > 0) {
                        // Every member is tagged with user type "ALL", and any whose userId equals
                        // an entry of existUsers is pre-ticked. For example, with existUsers
                        // ["u1","u3"], members u1 and u3 start ticked and showButton enables OK
                        // right away.
                        for (ContactData data : membersData) {
                            data.setUserType("ALL");
                            if (existUsers != null && existUsers.size() > 0) {
                                for (String existUserId : existUsers) {
                                    if (data.getUserId().equals(existUserId)) {
                                        data.setChecked(true);
                                    }
                                }
                            }
                        }
                        users.addAll(membersData);
                        showButton();
                        pageHide();
                    } else {
                        pageEmpty("暂无可添加成员~");
                    }
                    // This runs for both the filled and the empty case. fillData's result becomes
                    // users, which is sorted by pinyinComparator and handed to the adapter, so the
                    // adapter's rows follow the order of users.
                    users = pinyinComparator.fillData(users);
                    Collections.sort(users, pinyinComparator);
                    groupAddUserAdapter.setData(users);
                } else {
                    // A failed response shows on the error page and as a long toast; a transport
                    // failure in doFail only reaches the error page.
                    pageErr(resp.getMessage());
                    ToastUtil.toastLongMessage(resp.getMessage());
                }
            }

            @Override
            public void doFail(Throwable e) {
                Log.d("MeFragment", String.valueOf(e.getMessage()));
                pageErr(e.getMessage());
            }
        });
    }

    @OnClick({R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Collects ticked members and their ids in list order, so selected and userIds
                // stay index-aligned.
                ArrayList<ContactData> selected = new ArrayList<>();
                ArrayList<String> userIds = new ArrayList<>();
                for (ContactData data : users) {
                    if (data.isChecked()) {
                        selected.add(data);
                        userIds.add(data.getUserId());
                    }
                }

                // With no group id, the ticked members go back to the caller with result code 1001
                // under "User". With a group id, the same result is sent only after addGroupsUser
                // succeeds.
                if (TextUtils.isEmpty(mGroupId)) {
                    Intent intent = new Intent();
                    intent.putExtra("User", selected);
                    setResult(1001, intent);
                    finish();
                } else {
                    addGroupsUser(userIds, selected);
                }
                break;
        }
    }

    @Override
    public void onItemClicked(View view, int position) {

        // Position indexes users directly, so it relies on the adapter listing users in the same
        // order.
        users.get(position).setChecked(!users.get(position).isChecked());
        groupAddUserAdapter.notifyDataSetChanged();
        showButton();
    }

    /**
     * Enables OK when at least one member is ticked and disables it otherwise, for example after
     * the select-all box is cleared.
     */
    public void showButton() {
        ArrayList<ContactData> selected = new ArrayList<>();

        for (ContactData data : users) {
            if (data.isChecked()) {
                selected.add(data);
            }
        }
        if (selected.size() > 0) {
            mBtnOk.setEnabled(true);
        } else {
            mBtnOk.setEnabled(false);
        }
    }

    public void addGroupsUser(ArrayList<String> userIds, ArrayList<ContactData> selected) {
        // The request carries the group id, the studio id and the ticked user ids.
        GroupUserDto groupUserDto = new GroupUserDto();
        groupUserDto.setGroupId(mGroupId);
        groupUserDto.setStudioId(mStudioId);
        groupUserDto.setUserIds(userIds);
        RetrofitMgr.getInstance().create(AppService.class).addGroupsUser(groupUserDto).compose(NetScheduler.switchSchedulers()).subscribe(new RequestObservable<BaseResp>() {
            @Override
            public void doSuccess(BaseResp resp) {

                if (resp.isSuccess()) {
                    // Broadcasts a "GROUP" event, then finishes with the same 1001 result and
                    // "User" extra as the no-group path. A failed response shows a toast and keeps
                    // the screen open.
                    EventBusUtil.sendEvent(true, "GROUP");
                    Intent intent = new Intent();
                    intent.putExtra("User", selected);
                    setResult(1001, intent);
                    finish();
                } else {
                    ToastUtil.toastLongMessage(resp.getMessage());
                }
            }

            @Override
            public void doFail(Throwable e) {
            }
        });
    }
}
