/*
 * Shows the current studio's teams and studio members as one sorted list in two sections and sends
 * the share to the rows the user picks. beforeOnCreate reads the chat id, the preselected ids and
 * the studio id before initBodyUI builds the adapter and issues the first teamShare request.
 * Pull-to-refresh and the page retry button repeat that request. mIsFirst decides whether a
 * failure replaces the page with an error view or only shows a toast. The OK button turns the
 * selection into ShareInfo entries for startSend, and the share callbacks end in a result dialog
 * whose dismissal finishes the activity.
 */
package com.evvivio.mumian.module.main.share;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.PinyinUtils;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.TeamAndMemberItem;
import com.evvivio.mumian.common.bean.http.TeamShareData;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.widget.azlist.AZTitleDecoration;
import com.evvivio.mumian.common.widget.dialog.TeamShareHintDialog;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.module.UrlUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareTeamActivity extends ShareBaseActivity implements OnRefreshListener, ShareTeamListAdapter.OnSelectedListener {


    @BindView(R.id.layout_body)
    FrameLayout mLayoutBody;
    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;
    @BindView(R.id.layout_srf)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.iv_all)
    ImageView mIvAll;

    ShareTeamListAdapter mAdapter;
    /**
     * Shared by reference with the adapter. requestTeamMemberAll clears and refills this same
     * instance, so notifyDataSetChanged is enough to show new data.
     */
    List<TeamAndMemberItem> mItemList = new ArrayList<>();
    /**
     * Stays true until the first successful response. Until then, load errors use the full-page
     * error view instead of a toast.
     */
    boolean mIsFirst = true;
    private String mChatId;
    /**
     * Ids from the intent. They are matched against loaded user ids to build the adapter's exist
     * list, and are null when the extra is absent.
     */
    private List<String> mIds;
    /**
     * Stays null when the application has no studio, and the request then carries a null studio
     * id.
     */
    private String mStudioId;

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_team_member_add_member;
    }

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        mChatId = getIntent().getStringExtra("chatId");
        mIds = getIntent().getStringArrayListExtra("ids");
        final Studio studio = MuMianApplication.getStudio();
        if (studio != null)
            mStudioId = studio.getId();
    }

    @Override
    protected void updateTitleUI() {
        super.updateTitleUI();
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("发送到");
        mLayoutRefresh.setOnRefreshListener(this);
        mAdapter = new ShareTeamListAdapter(this, mItemList);
        mAdapter.setOnSelectedListener(this);
        mRlvList.setLayoutManager(new LinearLayoutManager(this));
        mRlvList.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(this, null)));
        mRlvList.setAdapter(mAdapter);
        requestTeamMemberAll();
        setPageLayoutContentView(mLayoutBody, new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {
                requestTeamMemberAll();
            }
        });
    }

    @OnClick({R.id.btn_ok, R.id.tv_all, R.id.iv_all})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_all:
            case R.id.tv_all:
                mAdapter.selectAll();
                break;
            case R.id.btn_ok:
                final List<TeamAndMemberItem> sltList = mAdapter.getSltList();
                // Nothing is sent when the selection is empty.
                if (sltList.size() == 0)
                    return;
                List<ShareInfo> infoList = new ArrayList<>();
                for (TeamAndMemberItem item : sltList) {
                    ShareInfo info = new ShareInfo();
                    // An empty IM account marks the row as a group: its group id becomes the
                    // target and the group flag is set. Otherwise the IM account is the target and
                    // the flag is false.
                    info.setIm(TextUtils.isEmpty(item.getImAccount()) ? item.getGroupId() : item.getImAccount());
                    info.setGroup(TextUtils.isEmpty(item.getImAccount()));
                    info.setName(item.getName());
                    infoList.add(info);
                }
                startSend(infoList);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestTeamMemberAll();
    }

    @Override
    protected void sendComplete() {
        super.sendComplete();
    }

    private void requestTeamMemberAll() {
        if (mIsFirst) {
            pageLoading();
        }
        // mStudioId may be null here. The same method serves the first load, refresh and retry;
        // only mIsFirst changes how results are shown.
        RetrofitMgr.getInstance().create(AppService.class).teamShare(mStudioId).compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<TeamShareData>>() {
                    @Override
                    public void doSuccess(BaseResp<TeamShareData> response) {
                        if (response.isSuccess()) {
                            mIsFirst = false;
                            TeamShareData chatData = response.getPayload();
                            // Teams are filled as group 0 and studio members as group 1 before
                            // they are merged. Either list may be null and is then skipped.
                            List<TeamAndMemberItem> teams = chatData.getTeamList();
                            List<TeamAndMemberItem> chats = chatData.getStudioMemberList();
                            List<TeamAndMemberItem> itemList = new ArrayList<>();
                            if (teams != null) {
                                itemList.addAll(fillLetters(teams, 0));
                            }

                            if (chats != null) {
                                itemList.addAll(fillLetters(chats, 1));
                            }
                            mItemList.clear();
                            mItemList.addAll(itemList);
                            Collections.sort(mItemList);
                            List<String> existList = new ArrayList<>();
                            // Only ids that were both passed in and found among the loaded items
                            // reach the adapter. Without the ids extra, the exist list is empty.
                            if (mIds != null) {
                                for (TeamAndMemberItem teamAndMemberItem : mItemList) {
                                    if (mIds.contains(teamAndMemberItem.getUserId())) {
                                        existList.add(teamAndMemberItem.getUserId());
                                    }
                                }
                            }
                            mAdapter.setExistList(existList);
                            mAdapter.notifyDataSetChanged();
                            pageHide();
                            mLayoutRefresh.closeHeaderOrFooter();
                        } else {
                            // Errors before the first success replace the page with the error
                            // view. Later errors only show a toast and close the refresh header,
                            // keeping the current list.
                            if (mIsFirst) {
                                pageErr(response.getMessage());
                            } else {
                                showShortToast(response.getMessage());
                                mLayoutRefresh.closeHeaderOrFooter();
                            }
                        }

                    }

                    @Override
                    public void doFail(Throwable t) {
                        if (mIsFirst) {
                            pageErr(t.getMessage());
                        } else {
                            showShortToast(t.getMessage());
                            mLayoutRefresh.closeHeaderOrFooter();
                        }
                    }
                });
    }

    /**
     * fillLetter changes each item in place and returns that same object. The returned input list
     * therefore already carries the filled values, and fillList holds the same objects.
     */
    private List<TeamAndMemberItem> fillLetters(List<TeamAndMemberItem> items, int group) {
        final List<TeamAndMemberItem> fillList = new ArrayList<>();
        for (TeamAndMemberItem member : items) {
            // count is the size of the whole input list, so every item in one call gets the same
            // section title. For example, 3 teams each get the title ending in "(3)".
            final TeamAndMemberItem item = fillLetter(member, group, items.size());
            fillList.add(item);
        }
        return items;
    }

    private TeamAndMemberItem fillLetter(TeamAndMemberItem item, int group, int count) {
        // Empty pinyin becomes "#". A first character outside A–Z gets "#" prepended, so "#"
        // itself becomes "##" and a pinyin like "3d" becomes "#3d".
        String pinyin = PinyinUtils.getPingYin(item.getName());
        if (TextUtils.isEmpty(pinyin)) {
            pinyin = "#";
        }
        String letter = pinyin.substring(0, 1).toUpperCase();
        if (!letter.matches("[A-Z]")) {
            pinyin = "#" + pinyin;
        }
        // For groups 0 and 1, the initial letter is dropped and replaced by that group's section
        // title with its count. Any other group keeps the upper-case initial.
        if (group == 0) {
            letter = "我的团队(" + count + ")";
        } else if (group == 1) {
            letter = "我的工作室成员(" + count + ")";
        }
        // The group digit leads the stored pinyin. For example, group 1 with pinyin "wang" stores
        // "1wang", which keeps all team keys ahead of member keys in plain string order.
        item.setPinyin(group + pinyin);
        item.setLetter(letter);
        item.setGroup(group);
        return item;
    }

    /**
     * Mirrors the adapter's all-selected state onto the select-all icon.
     */
    @Override
    public void onSeletedAll(boolean isSeletedAll) {
        mIvAll.setSelected(isSeletedAll);
    }

    /**
     * Both outcomes go through dialog; the success path passes no fail list.
     */
    @Override
    protected void shareFail(List<ShareFailInfo> successList, List<ShareFailInfo> failList) {
        dialog(successList, failList);
    }

    @Override
    protected void shareSuccess(List<ShareFailInfo> successList) {
        dialog(successList, null);
    }

    /**
     * Joins names with commas and drops the trailing comma when the text is longer than one
     * character, so "A" and "B" give "A,B". The success title is used when at least one target
     * succeeded; with none, the failure title shows with no message. successList is read without a
     * null check, so callers must pass a list.
     */
    private void dialog(List<ShareFailInfo> successList, List<ShareFailInfo> failList) {
        StringBuffer failNames = new StringBuffer();
        if (failList != null)
            for (ShareFailInfo failInfo : failList) {
                failNames.append(failInfo.getName());
                failNames.append(",");
            }

        if (failNames.length() > 1) {
            failNames.delete(failNames.length() - 1, failNames.length());
        }
        StringBuffer successNames = new StringBuffer();
        for (ShareFailInfo successInfo : successList) {
            successNames.append(successInfo.getName());
            successNames.append(",");
        }
        if (successNames.length() > 1) {
            successNames.delete(successNames.length() - 1, successNames.length());
        }
        TeamShareHintDialog dialog = new TeamShareHintDialog(this);
        if (successList != null && successList.size() > 0) {
            dialog.setDialogTitle("分享成功").setDialogMessage("聊天记录已发送到：" + successNames.toString());
        } else {
            dialog.setDialogTitle("分享失败").setDialogMessage(null);
        }
        // When there are failures, the dialog lists the failed names and adds a button that logs
        // the help event and opens the help-center page. In both layouts, the positive button
        // closes the dialog and finishes the activity.
        if (failList != null && failList.size() > 0) {
            dialog.setDialogFail(failNames.toString() + "发送失败")
                    .setNegativeButton("前往查看", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The event is logged before the help page is opened; the dialog is
                            // dismissed after the navigation.
                            EventUtil.onEvent(ShareTeamActivity.this, EventId.SETTING_HELP);
                            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                            config.setTitle("帮助中心");
                            config.setUrlString(UrlUtils.helpCenter());
                            UrlUtils.navigation(config);
                            dialog.dismiss();
                        }
                    }).setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
        } else {
            dialog.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
        }
        dialog.show();
    }

}
