/*
 * Lists the current studio's groups in an expandable list with pull-to-refresh, an empty-page
 * state and a button that opens GroupAddActivity. initView builds the adapter over the groups list
 * and installs listener objects that each receive this fragment. initData registers for events and
 * does the first load. loadGroups runs again on the "GROUP" event tag and on every studio change:
 * with a studio it requests that studio's list and hands the reply to GroupListObserver, without
 * one it empties the list locally. The registrations from initView and initData are both undone in
 * onDestroyView.
 */
package com.evvivio.mumian.module.main.contact;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.Group;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.module.main.patientmanagement.GroupAddActivity;

import f.m.a.a.c.h_2;
import f.m.a.a.c.i_2;

import shared.app.main.base.BaseFragment;
import shared.app.main.base.OnStudioChangeListener;
import shared.app.main.common.api.ApiService;
import shared.app.main.common.constant.Constants;
import shared.app.main.common.util.EventBusUtil;
import shared.app.main.common.util.PageManager;
import shared.app.main.common.util.StatUtil;
import shared.app.main.module.home.contact.GroupAdapter;
import shared.app.main.module.home.contact.GroupChildClickListener;
import shared.app.main.module.home.contact.GroupClickListener;
import shared.app.main.module.home.contact.GroupListObserver;
import shared.app.main.module.home.contact.GroupPageRetryListener;
import shared.app.main.module.home.contact.GroupRefreshListener;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

/**
 * 联系人界面1
 */
public class GroupListFragment extends BaseFragment implements OnStudioChangeListener {

    @BindView(R.id.layout_ref)
    public SmartRefreshLayout mLayoutSmartRef;
    @BindView(R.id.ed_listview)
    public ExpandableListView mEdListView;
    @BindView(R.id.btn_ok)
    public Button mBtnOk;
    @BindView(R.id.layout_page)
    public FrameLayout mLayoutPage;


    public PageManager pageManager;
    public GroupAdapter groupAdapter;
    /**
     * Allocated in the constructor and passed to GroupAdapter in initView; the no-studio branch of
     * loadGroups changes it in place and then calls notifyDataSetChanged.
     */
    public ArrayList<Group> groups;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_group_list;
    }

    public GroupListFragment() {
        groups = new ArrayList<>();
    }

    /**
     * With one or more groups the content page and the add button show; with zero, the empty page
     * with its message shows and the button is removed from the layout with GONE.
     */
    private void updateEmptyView() {
        if (groups.size() > 0) {
            showContentPage();
            mBtnOk.setVisibility(View.VISIBLE);
        } else {
            showEmptyPage("您暂无分组");
            mBtnOk.setVisibility(View.GONE);
        }
    }

    /**
     * These static accessors take the fragment explicitly and read its state, or call
     * updateEmptyView, with no null check on the fragment argument.
     */
    public static ArrayList<Group> accessGroups(GroupListFragment fragment) {
        return fragment.groups;
    }

    public static PageManager accessPageManager(GroupListFragment fragment) {
        return fragment.pageManager;
    }

    public static GroupAdapter accessGroupAdapter(GroupListFragment fragment) {
        return fragment.groupAdapter;
    }

    public static void accessUpdateEmptyView(GroupListFragment fragment) {
        fragment.updateEmptyView();
    }

    @Subscriber(tag = "GROUP")
    private void onGroupEvent(boolean payOrder) {
        loadGroups();
    }

    public void loadGroups() {
        Studio studio = MuMianApplication.getUserInfo().getStudio();
        // The no-studio branch dereferences groupAdapter and mLayoutSmartRef, which initView
        // creates or binds, so loadGroups must not run before initView.
        if (studio != null){
            // The request is built from the ApiService obtained through i_2.c() for the studio's
            // id, passed through h_2.b(), and its result is handled by a GroupListObserver holding
            // this fragment.
            i_2.c().a(ApiService.class)
                    .getGroupList(studio.getId())
                    .a(h_2.b())
                    .a(new GroupListObserver(this));
        }else {
            // Without a studio no request is made; groups left over from an earlier studio are
            // cleared, the empty page is shown and d() is called on the refresh layout.
            groups.clear();
            groupAdapter.notifyDataSetChanged();
            updateEmptyView();
            mLayoutSmartRef.d();
        }

    }

    @OnClick({R.id.btn_ok})
    public void onClick(View v) {
        // Only btn_ok has a case; any other id falls through without effect.
        switch (v.getId()) {
            case R.id.btn_ok:
                // The group-add statistic is recorded before GroupAddActivity is started.
                StatUtil.onEvent(f(), Constants.EVENT_GROUP_ADD);
                a(new Intent(f(), GroupAddActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the event-bus registration from initData and the studio listener from initView;
        // without it, later events would call loadGroups on a fragment whose view fields are gone.
        EventBusUtil.unregister(this);
        MuMianApplication.getStudioManager().removeOnStudioChangeListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        EventBusUtil.register(this);
        loadGroups();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initPageLayout(mLayoutPage, new GroupPageRetryListener(this));
        setEmptyPageImage(R.drawable.img_default_300_universal);
        mEdListView.setOnChildClickListener(new GroupChildClickListener(this));
        mEdListView.setOnGroupClickListener(new GroupClickListener(this));
        mLayoutSmartRef.a(new GroupRefreshListener(this));
        // Only reachable from outside through accessPageManager; nothing in this class reads it.
        pageManager = new PageManager();
        groupAdapter = new GroupAdapter(f(), groups);
        // A null indicator removes the default expand/collapse arrow from the group rows.
        mEdListView.setGroupIndicator(null);
        //绑定适配器
        mEdListView.setAdapter(groupAdapter);
        // 注册工作室变化监听
        MuMianApplication.getStudioManager().addOnStudioChangeListener(this);
    }

    @Override
    public void onStudioChanged(Studio oldStudio, Studio newStudio) {
        // Both studio arguments are ignored; loadGroups reads the current studio from
        // MuMianApplication itself.
        loadGroups();
    }
}
