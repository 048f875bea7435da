/*
 * Hosts a chat screen whose two swipeable pages are a profile page and the message list, and whose
 * header, tabs, invite bar and more-menu depend on the conversation's type and status. beforeInit
 * reads the arguments from saved state or the intent. initBodyUI builds the pager and calls
 * updateUI, which either lays out the screen or, when the status or studio id is missing, asks
 * checkToService to fetch them. Fetched values go into the activity's fields, updateUI runs again,
 * and getBundle packs those fields for both fragments. The more-menu offers report and block, and
 * event-bus messages about a patient joining trigger a fresh fetch.
 */
package com.evvivio.mumian.module.main.message.chat;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.log.FLog;
import com.obvetor.base.common.utils.KeyboardUtil;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsFragment;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ConversationData;
import com.evvivio.mumian.common.bean.http.PatientUserInfoData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.constant.AppConst;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.widget.dialog.GridItemDialog;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.common.widget.navbarlib.FtTab;
import com.evvivio.mumian.common.widget.navbarlib.FtTabLayout;
import com.evvivio.mumian.common.widget.viewpage.CtrlViewPager;
import com.evvivio.mumian.module.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class ChatActivity extends AbsTitleActivity implements FtTabLayout.OnSelectedChangeListener,
        GridItemDialog.OnItemClickListener {

    @BindView(R.id.vp_fragment)
    CtrlViewPager mViewPager;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.layout_head)
    FrameLayout mLayoutHead;
    @BindView(R.id.layout_invite)
    LinearLayout mLayoutInvite;
    @BindView(R.id.layout_tab)
    FtTabLayout mLayoutTab;
    @BindView(R.id.btn_invite)
    Button mBtnInvite;

    /**
     * Page 0 of the pager; it must extend AbsFragment because onKeyDown casts every list entry to
     * it.
     */
    ChatActFragment chatPatientInfoFragment = new ChatPatientInfoFragment();
    /**
     * Page 1 of the pager, which initBodyUI selects first so the message list is what opens.
     */
    ChatActFragment chatListFragment = new ChatListFragment();

    /**
     * Pager order is insertion order, so the profile page is index 0 and the chat list is index 1;
     * onKeyDown and onActivityResult walk the list in that same order.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private ChatFragmentAdapter mChatFragmentAdapter;
    private FragmentManager mFm;
    private GridItemDialog mDialog;
    private TextView mTvTitle;
    private TextView mTvVerified;
    /**
     * Items of the more-menu; updateTitleUI appends to it, so each call of that method adds
     * another report and block pair.
     */
    private List<GridItemDialog.Item> platforms = new ArrayList<>();
    /**
     * Kept separately so updateMoreDialog can relabel this one item between block and unblock
     * without rebuilding the list.
     */
    private GridItemDialog.Item mBlackItem;
    /**
     * Passed to the fragments under "role" and stays -2 until a successful checkToService
     * overwrites it with the server value.
     */
    private int mRole = -2;

    /**
     * Filled only from the server reply and handed to the fragments under the key
     * "targetImAccount".
     */
    private String mTargetImGroupId = null;


    @BindView(R.id.tab1)
    FtTab tab1;
    @BindView(R.id.tab2)
    FtTab tab2;

    @Override
    protected void updateTitleUI() {
        super.updateTitleUI();
        platforms.add(new GridItemDialog.Item("举报", R.drawable.icon_alertmore_report, "REPORT"));
        mBlackItem = new GridItemDialog.Item("拉黑", R.drawable.icon_alertmore_close, "PULL_BLACK");
        platforms.add(mBlackItem);

        mDialog = new GridItemDialog(this);
        mDialog.setTitle("更多");
        mDialog.setData(platforms);
        mDialog.setOnItemClickListener(this);
        View customTitle = LayoutInflater.from(this).inflate(R.layout.layout_chat_custom_title, null, false);
        mTvTitle = customTitle.findViewById(R.id.tv_title_text);
        mTvVerified = customTitle.findViewById(R.id.tv_verified);

        // The -1 values are MATCH_PARENT, so the custom title fills the whole title bar in both
        // directions.
        setTitleCustomView(customTitle, new FrameLayout.LayoutParams(-1, -1));
    }


    /**
     * 会话id
     */
    private String mChatId;
    /**
     * 是否为群聊
     */
    private boolean mIsGroup;
    /**
     * 会话类型
     */
    private int mType;
    /**
     * 会话对应的病患或者退组员名称
     */
    private String mTitle;
    /**
     * An empty value makes updateUI treat the conversation as unresolved and query the server.
     */
    private String mStudioId;
    /**
     * 会话对应的病患或者员工ID
     */
    private String mUserId;
    /**
     * 与该会话对应的转态
     */
    private int mStatus;
    /**
     * 是否认证
     */
    private int mIsCertified;
    /**对对方的工作室类别*/
    private int mReqStudioType;

    /**
     * Set from the logged-in studio in beforeInit and checked in updateUI alongside the other
     * side's mReqStudioType.
     */
    private int mStudioType;

    /**
     * Copied from the patient reply and passed on to the fragments under "isExpires".
     */
    private int mIsExpires;

    private String mVoiceUserId;

    private String mProcessId;

    private String mMobile;


    @Override
    public void beforeInit(Bundle savedInstanceState) {
        super.beforeInit(savedInstanceState);
        if (savedInstanceState == null) {
            savedInstanceState = getIntent().getExtras();
        }
        FLog.json(JSON.toJSONString(savedInstanceState));
        // Missing ints fall back to type 0 and status -1, which send updateUI into its branches
        // that derive the type and ask the server.
        mChatId = savedInstanceState.getString("chatId");
        mIsGroup = savedInstanceState.getBoolean("isGroup", false);
        mType = savedInstanceState.getInt("type", 0);
        mTitle = savedInstanceState.getString("title");
        mStudioId = savedInstanceState.getString("studioId");
        mUserId = savedInstanceState.getString("userId");
        mStatus = savedInstanceState.getInt("status", -1);
        mVoiceUserId = savedInstanceState.getString("voiceUserId");

        // An optional JSON string; when present, its chatId and isGroup override the values above,
        // and a missing key keeps the current value through optString/optBoolean.
        String extra = savedInstanceState.getString("extra");

        Studio studio = MuMianApplication.getStudio();
        if (studio != null) {
            mStudioType = studio.getType();
        }

        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                mChatId = jsonObject.optString("chatId", mChatId);
                mIsGroup = jsonObject.optBoolean("isGroup", mIsGroup);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the chat id and group flag survive recreation. After a restore, type reads as 0 and
        // status as -1, so updateUI derives the type from the id and checkToService fetches
        // everything else again.
        super.onSaveInstanceState(outState);
        outState.putString("chatId", mChatId);
        outState.putBoolean("isGroup", mIsGroup);
    }

    @OnClick(R.id.iv_close)
    public void onClicked(View v) {
        // Closing the header only hides it; nothing is saved, and a later updateUI or fetch that
        // sets it VISIBLE shows it again.
        if (v.getId() == R.id.iv_close) {
            mLayoutHead.setVisibility(View.GONE);
            return;
        }
    }

    @Override
    protected void initBodyUI() {
        // Needs mTvTitle from updateTitleUI; registering on the event bus here is paired with
        // unregistering in onDestroy.
        super.initBodyUI();
        EventBusUtil.register(this);
        mTvTitle.setText(mTitle);
        mFragmentList.add(chatPatientInfoFragment);
        mFragmentList.add(chatListFragment);
        mLayoutTab.setOnSelectedChangeListener(this);
        mFm = getSupportFragmentManager();
        // The adapter gets its arguments by calling back into getBundle, so the fragments see the
        // activity's current field values whenever the adapter asks for them.
        mChatFragmentAdapter = new ChatFragmentAdapter(mFm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragmentList) {
            @Override
            public Bundle bundle() {
                return ChatActivity.this.getBundle();
            }
        };
        mViewPager.setAdapter(mChatFragmentAdapter);
        mViewPager.addOnPageChangeListener(new ChatPageChangeListenr());
        // Opens on the chat list page; updateUI then decides whether swiping to the profile page
        // is allowed.
        mViewPager.setCurrentItem(1);
        updateUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Builds a fresh bundle on each call from the current fields. mUserId goes out as "patientId"
     * and the other side's mReqStudioType, not mStudioType, as "studioType".
     */
    private Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", mChatId);
        bundle.putBoolean("isGroup", mIsGroup);
        bundle.putString("title", mTitle);
        bundle.putInt("type", mType);
        bundle.putString("studioId", mStudioId);
        bundle.putInt("status", mStatus);
        bundle.putString("voiceUserId", mVoiceUserId);
        bundle.putString("patientId", mUserId);
        bundle.putInt("role", mRole);
        bundle.putString("targetImAccount", mTargetImGroupId);
        bundle.putInt("studioType",mReqStudioType);
        bundle.putString("processId", mProcessId);
        bundle.putInt("isExpires", mIsExpires);
        bundle.putString("mobile", mMobile);
        return bundle;
    }


    /**
     * Set only after a successful server reply that had data, so later updateUI runs with a
     * still-unknown status don't fire the request again; failed or empty replies leave it false.
     */
    boolean isRequest;

    /**
     * 设置页面绑定最新数据
     */
    private void updateUI() {
        // Re-entrant: checkToService calls it again after filling the fields, and the unknown-type
        // branch calls it on itself.
        Log.d("ChatListsss", "updateUI() called with: mType:" + mType + ",,,mStatus:" + mStatus);
        mTvTitle.setText(mTitle);
        // Only the value 1 shows the verified badge; 0 and any other number hide it.
        if (mIsCertified == 1){
            mTvVerified.setVisibility(View.VISIBLE);
        }else {
            mTvVerified.setVisibility(View.GONE);
        }
        // The layout is chosen first by mType (1 patient, 2 group, else derive) and then by
        // mStatus and the studio ids.
        if (mType == 1) {
            // 病人聊天
            // 第一步判断是否关联工作室，第二判断显示tab还是显示关联信息
            if (mStatus < 0 || TextUtils.isEmpty(mStudioId)) {
                // 状态未知，向服务器查询
                mViewPager.setCanScroll(false);
                // Tabs and invite bar stay hidden while the status is unknown; the header is left
                // as it was.
                mLayoutTab.setVisibility(View.GONE);
                mLayoutInvite.setVisibility(View.GONE);
                if (!isRequest) {
                    checkToService(mChatId);
                }
            } else if (mStatus == 0 || mStatus == 2) {
                // The tabbed layout is shown when the other side's studio type is 2 or the own
                // studio type is 3 or 4; otherwise the invite bar is shown and paging is locked.
                if (mReqStudioType == 2 || mStudioType == 3 || mStudioType == 4){
                    mViewPager.setCanScroll(true);
                    mLayoutHead.setVisibility(View.VISIBLE);
                    mLayoutTab.setVisibility(View.VISIBLE);
                    mLayoutInvite.setVisibility(View.GONE);
                    tab1.setText("患者信息");
                    // The more button opens the grid dialog, whose block item updateMoreDialog
                    // then relabels for the current status.
                    setRight(R.drawable.icon_navbar_more_black, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.show();
                        }
                    });
                    // For statuses 0 and 2 this call leaves the block item's label unchanged,
                    // because updateMoreDialog only acts on 1 and 3.
                    updateMoreDialog(mStatus);
                }else {
                    // 没关联页面
                    mViewPager.setCanScroll(false);
                    mLayoutHead.setVisibility(View.VISIBLE);
                    mLayoutTab.setVisibility(View.GONE);
                    mLayoutInvite.setVisibility(View.VISIBLE);
                }
            } else if (mStatus == 1 || mStatus == 3) {
                // 已关联用户
                mViewPager.setCanScroll(true);
                mLayoutHead.setVisibility(View.VISIBLE);
                mLayoutTab.setVisibility(View.VISIBLE);
                mLayoutInvite.setVisibility(View.GONE);
                tab1.setText("患者信息");
                setRight(R.drawable.icon_navbar_more_black, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.show();
                    }
                });
                // For status 1 the item reads block and for 3 it reads unblock.
                updateMoreDialog(mStatus);
            } else {
                // 其他情况
                mViewPager.setCanScroll(false);
                // Any other status, for example 4, shows only the header, with paging locked and
                // no tabs or invite bar.
                mLayoutHead.setVisibility(View.VISIBLE);
                mLayoutTab.setVisibility(View.GONE);
                mLayoutInvite.setVisibility(View.GONE);
            }
        } else if (mType == 2) {
            // 团队群聊
            if (TextUtils.isEmpty(mStudioId)) {
                // 退出工作室或者被移出工作室
                mViewPager.setCanScroll(false);
                // With no studio id the group branch only locks paging and asks the server; the
                // studio id used for that request comes from the logged-in user, not from the
                // arguments.
                if (!isRequest) {
                    checkToService(mChatId);
                }
            } else {
                // 团队群聊
                mViewPager.setCanScroll(true);
                // Group chats reuse page 0 but relabel its tab, and they get no more-menu from
                // this branch.
                tab1.setText("成员信息");
                mLayoutHead.setVisibility(View.VISIBLE);
                mLayoutTab.setVisibility(View.VISIBLE);
                mLayoutInvite.setVisibility(View.GONE);
            }
        } else {
            // 类型未知，根据会话id判断后重新刷新
            mViewPager.setCanScroll(false);

            // With a chat id, AppConst.isPatient picks 1 or 2, so the recursive call below lands
            // in one of the two branches above. For example, type 0 with a patient id becomes 1,
            // and a status of -1 then triggers checkToService.
            if (mChatId != null){
                if (AppConst.isPatient(mChatId, mIsGroup)) {
                    //病人聊天
                     mType = 1;
                } else {
                    // 团队群聊
                    mType = 2;
                }
            }
            updateUI();
        }
    }

    @Override
    public boolean onSelectedChange(View view, int position) {
        mViewPager.setCurrentItem(position, false);
        return false;
    }

    @Override
    public void onItemClicked(int position, String platformStr, GridItemDialog.Item item) {
        // 举报  拉黑
        if ("REPORT".equals(platformStr)) {
            //举报
            EventUtil.onEvent(ChatActivity.this, EventId.CHAT_REPORT);
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("举报");
            // The report page is built from mUserId, so it targets whoever the last fetch or the
            // arguments named.
            config.setUrlString(UrlUtils.complain(mUserId));
            UrlUtils.navigation(config);
            mDialog.dismiss();
        } else if ("PULL_BLACK".equals(platformStr)) {
            String content;
            // Status 1 asks to confirm a block and any other status asks to confirm an unblock,
            // matching the label updateMoreDialog set.
            if (mStatus == 1) {
                content = "拉黑后将无法收到该联系人的消息，确定要拉黑该联系人吗？";
            } else {
                content = "确定要取消拉黑该联系人吗？";
            }
            new HintDialog(this).setDialogTitle("提示")
                    .setDialogMessage(content)
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // mStatus is read again when the button is pressed, so a status change
                            // between opening and confirming changes which request is sent.
                            if (mStatus == 1) {
                                EventUtil.onEvent(ChatActivity.this, EventId.CHAT_BLACKLIST);
                                //  拉黑
                                requestBlock(true, mStudioId, mUserId);
                            } else {
                                EventUtil.onEvent(ChatActivity.this, EventId.CHAT_BLACKLIST_REMOVE);
                                // 取消拉黑
                                requestBlock(false, mStudioId, mUserId);
                            }

                        }
                    })
                    .show();
        }
    }

    @OnClick({R.id.btn_invite})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_invite:
                invitationByImGroupId(mChatId);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 子页面优先处理按键
        boolean result = false;
        for (Fragment fragment : mFragmentList) {
            result = ((AbsFragment) fragment).onKeyDown(keyCode, event);
            if (result) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    private void requestBlock(final boolean isBlock, String studioId, String patientId) {
        // The loading dialog is dismissed on both success and failure. On failure or an
        // unsuccessful reply mStatus stays as it was, so the menu keeps its old label.
        showLoadingDialog();
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .block(isBlock ? "add" : "rem", studioId, patientId)
                .compose(NetScheduler.<BaseResp>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp data) {
                        dismissLoadingDialog();
                        if (data.isSuccess()) {
                            if (isBlock) {
                                // A successful block moves the status to 3 and an unblock back to
                                // 1, so the next menu tap offers the opposite action; updateUI is
                                // not re-run here.
                                mStatus = 3;
                                updateMoreDialog(mStatus);
                            } else {
                                mStatus = 1;
                                updateMoreDialog(mStatus);
                            }

                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * The request is sent with mChatId, not the argument. A successful reply sets the status to 3
     * and relabels the menu item.
     */
    private void studioRelation(String patientId) {
        showLoadingDialog();
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .studioRelation(mChatId)
                .compose(NetScheduler.<BaseResp>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp data) {
                        dismissLoadingDialog();
                        if (data.isSuccess()) {
                            mStatus = 3;
                            updateMoreDialog(mStatus);
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : mFragmentList) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Only status 1 or 3 changes the block item; reset is called for every status, including ones
     * that leave the item as it was.
     */
    protected void updateMoreDialog(int status) {
        if (status == 1) {
            mBlackItem.setTitle("拉黑");
            mBlackItem.setResId(R.drawable.icon_alertmore_close);
        } else if (status == 3) {
            mBlackItem.setTitle("取消拉黑");
            mBlackItem.setResId(R.drawable.icon_alertmore_unclose);
        }
        mDialog.reset();
    }

    /**
     * Keeps the tab indicator in step with swipes and hides the soft keyboard on each page change.
     */
    private class ChatPageChangeListenr extends ViewPager.SimpleOnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            mLayoutTab.setCurrentIndex(position, false);
            KeyboardUtil.hideSoftInput(ChatActivity.this);
        }
    }

    @Override
    protected boolean isShouldHideInput(View view, MotionEvent ev) {
        return false;
    }

    /**
     * 从服务器获取会话对方的信息及关联状态
     *
     * @param chatId
     */
    private void checkToService(String chatId) {
        // The single-id list is only used by the group query, which takes a list of ids.
        List<String> chatIds = new ArrayList<>();
        chatIds.add(chatId);
        // Type 1 asks for the patient's info by chat id; any other type asks for studio member
        // info using the logged-in user's studio.
        if (mType == 1) {
            RetrofitMgr.getInstance().create(AppService.class)
                    .patientUserInfo(chatId)
                    .compose(NetScheduler.<BaseResp<PatientUserInfoData>>switchSchedulers())
                    .subscribe(new RequestObservable<BaseResp<PatientUserInfoData>>() {
                        @Override
                        public void doSuccess(BaseResp<PatientUserInfoData> data) {
                            if (data.isSuccess()) {
                                PatientUserInfoData result = data.getPayload();
                                if (result != null) {
                                    String userName = result.getName();
                                    int status = result.getStatus();
                                    String studioId = result.getStudioId();
                                    String voiceUserId = result.getVoiceUserId();
                                    int isCertified = result.getIsCertified();
                                    // The reply replaces all identity and status fields at once,
                                    // then updateUI relays out the screen with them. isRequest is
                                    // set last so that this updateUI run doesn't fire a second
                                    // request.
                                    mIsCertified = isCertified;
                                    mTitle = userName;
                                    mStudioId = studioId;
                                    mUserId = result.getId();
                                    mIsExpires = result.getIsExpires();
                                    mTargetImGroupId = result.getImGroupId();
                                    mStatus = status;
                                    mRole = result.getRole();
                                    mReqStudioType = result.getStudioType();
                                    mProcessId = result.getProcessId();
                                    mMobile = result.getMobile();
                                    ChatActivity.this.updateUI();
                                    Bundle bundle = getBundle();
                                    // The fragments get the fetched voice id, which updateUI and
                                    // getBundle don't store into mVoiceUserId.
                                    bundle.putString("voiceUserId",voiceUserId);
                                    chatListFragment.reqeustUpdate(bundle);
                                    chatPatientInfoFragment.reqeustUpdate(bundle);
                                    isRequest = true;
                                } else {
                                    // 提示关联
                                    mLayoutHead.setVisibility(View.VISIBLE);
                                    mLayoutInvite.setVisibility(View.VISIBLE);
                                    mLayoutTab.setVisibility(View.GONE);
                                }

                            } else {
                                // Server-side errors and transport failures only show a toast; the
                                // layout set before the request stays.
                                showShortToast(data.getMessage());
                            }
                        }

                        @Override
                        public void doFail(Throwable e) {
                            showShortToast(e.getMessage());
                        }
                    });
        } else {
            UserBean userBean = MuMianApplication.getUserBean();
            // With no logged-in studio there is nothing to query, so header, invite bar and tabs
            // are all hidden.
            if (userBean == null || userBean.getStudio() == null) {
                mLayoutHead.setVisibility(View.GONE);
                mLayoutInvite.setVisibility(View.GONE);
                mLayoutTab.setVisibility(View.GONE);
            } else {
                String studioId = userBean.getStudio().getId();
                RetrofitMgr.getInstance().create(AppService.class)
                        .getStudioMemberInfoByIMUserId(studioId, chatIds)
                        .compose(NetScheduler.<BaseResp<ConversationData>>switchSchedulers())
                        .subscribe(new RequestObservable<BaseResp<ConversationData>>() {
                            @Override
                            public void doSuccess(BaseResp<ConversationData> data) {
                                if (data.isSuccess()) {
                                    ConversationData conversationData = data.getPayload();
                                    List<ConversationData.DataBean> dataBeans = conversationData != null ? conversationData.getData() : null;
                                    if (dataBeans != null && dataBeans.size() > 0) {
                                        // Only the first member is used, because exactly one chat
                                        // id was sent.
                                        ConversationData.DataBean dataBean = dataBeans.get(0);
                                        String userName = dataBean.getName();
                                        int status = dataBean.getStatus();
                                        String voiceId = dataBean.getVoiceUserId();
                                        int isCertified = dataBean.getIsCertified();
                                        mIsCertified = isCertified;
                                        mTitle = userName;
                                        // The studio id comes from the logged-in user, not from
                                        // the reply, which fills mStudioId for the group branch of
                                        // updateUI.
                                        mStudioId = studioId;
                                        mUserId = dataBean.getUserId();
                                        mStatus = status;
                                        mRole = dataBean.getRole();
                                        mTargetImGroupId = dataBean.getImGroupId();
                                        ChatActivity.this.updateUI();
                                        Bundle bundle = getBundle();
                                        chatListFragment.reqeustUpdate(bundle);
                                        chatPatientInfoFragment.reqeustUpdate(bundle);
                                        isRequest = true;
                                    } else {
                                        // An empty member list hides the header but shows the
                                        // invite bar, unlike the patient path, which shows both.
                                        mLayoutHead.setVisibility(View.GONE);
                                        mLayoutInvite.setVisibility(View.VISIBLE);
                                        mLayoutTab.setVisibility(View.GONE);
                                    }
                                } else {
                                    showShortToast(data.getMessage());
                                }
                            }

                            @Override
                            public void doFail(Throwable e) {
                                showShortToast(e.getMessage());
                            }
                        });
            }
        }
    }


    /**
     * The server is asked to invite using the chat id. A success gives no message and does not
     * refresh the screen, while failures show the server or exception message.
     */
    private void invitationByImGroupId(String id) {
        showLoadingDialog();
        RetrofitMgr.getInstance().create(AppService.class)
                .invitationByImGroupId(id)
                .compose(NetScheduler.<BaseResp>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp data) {
                        dismissLoadingDialog();
                        if (!data.isSuccess()) {
                            showShortToast(data.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        dismissLoadingDialog();
                        showShortToast(e.getMessage());
                    }
                });
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_chat;
    }

    @Subscriber(tag = "PATIENT_JOIN_STUDIO")
    public void eventPatientJoinStudio(String msg) {
        // The message is a JSON string whose "patientId" must equal mUserId. A missing key yields
        // an empty string, which matches only if mUserId is empty, and bad JSON is just printed.
        if (msg == null) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(msg);
            String patientId = jsonObject.optString("patientId");

            if (patientId != null && patientId.equals(mUserId)) {
                // The refetch runs even when isRequest is true, because checkToService doesn't
                // check that flag; the toast uses mTitle from before the reply arrives.
                checkToService(mChatId);
                showLongToast(mTitle + "患者已经加入您的工作室");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(tag = "GUIDE_END")
    public void eventByGuideEnd(boolean isSuccess) {
        // The isSuccess value is ignored; every GUIDE_END event refetches this conversation's
        // data.
        checkToService(mChatId);
    }

    @Subscriber(tag = "PATIENT_JOIN_STUDIO_CHATID")
    public void eventPatientJoinStudioByChatId(String msg) {
        Log.d("MUMIAN_DATA", "今日聊天界面：患者加入工作室：会话id：" + msg);
        // This variant matches the raw message against the chat id instead of parsing a patient
        // id.
        if (mChatId != null && mChatId.equals(msg)) {
            checkToService(mChatId);
            showLongToast(mTitle + "患者已经加入您的工作室");
        }
    }
}
