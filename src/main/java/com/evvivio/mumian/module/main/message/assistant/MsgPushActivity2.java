/*
 * Hosts two MsgPushFragment pages in a pager with a tab bar, set up from the "chatId" extra and
 * the signed-in user's type. Each known channel id sets the title. For "CUSTOM_SERVICE" and
 * "TEAM_MSG", a user of type 2 gets the header, the tabs and swiping; others, and the "XIAOMIAN"
 * and "PLATFORM_SERVICE" channels, see only the first page. Tab choice and page changes keep each
 * other in step without animation, and both fragments get a Bundle carrying the chatId.
 */
package com.evvivio.mumian.module.main.message.assistant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.widget.navbarlib.FtTab;
import com.evvivio.mumian.common.widget.navbarlib.FtTabLayout;
import com.evvivio.mumian.common.widget.viewpage.CtrlViewPager;
import com.evvivio.mumian.module.main.message.chat.ChatFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class MsgPushActivity2 extends AbsTitleActivity implements FtTabLayout.OnSelectedChangeListener {

    @BindView(R.id.tab1)
    FtTab mTab1;
    @BindView(R.id.tab2)
    FtTab mTab2;
    @BindView(R.id.layout_tab)
    FtTabLayout mLayoutTab;
    @BindView(R.id.layout_head)
    FrameLayout mLayoutHead;
    @BindView(R.id.vp_fragment)
    CtrlViewPager mViewPager;

    private FragmentManager mFm;
    private ChatFragmentAdapter mChatFragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private MsgPushFragment mMySelfStudioFragment=new MsgPushFragment();
    private MsgPushFragment mOutSelfStudioFragment=new MsgPushFragment();

    private String mChatId;
    private String userId;
    /**
     * Stays 0 when no user is signed in, which takes the single-page branches below.
     */
    private int usetType;
    private UserBean userBean;


    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        mChatId = getIntent().getStringExtra("chatId");
        if (TextUtils.isEmpty(mChatId)) {
            mChatId = "XIAOMIAN";
        }
        userBean = MuMianApplication.getUserBean();
        if (userBean != null) {
            userId = userBean.getUserId();
            usetType = userBean.getType();
        }
    }

    @Override
    public boolean onSelectedChange(View v, int newIndex) {
        // Moves the pager without smooth scrolling; the pager's listener then sets the same tab
        // again, passing false.
        mViewPager.setCurrentItem(newIndex, false);
        return false;
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        // This check stands apart from the chain below, which matches none of its branches for
        // "XIAOMIAN". An id matching none of the four sets no title and leaves visibility as the
        // layout defines it.
        if ("XIAOMIAN".equals(mChatId)) {
            setTitle("小棉消息助手");
            mViewPager.setCanScroll(false);
            mLayoutHead.setVisibility(View.GONE);
            mLayoutTab.setVisibility(View.GONE);
        }
        if ("PLATFORM_SERVICE".equals(mChatId)) {
            setTitle("平台服务消息");
            mViewPager.setCanScroll(false);
            mLayoutHead.setVisibility(View.GONE);
            mLayoutTab.setVisibility(View.GONE);
        } else if ("CUSTOM_SERVICE".equals(mChatId)) {
            setTitle("定制服务提醒");
            // Type 2 is the only user type that turns on swiping and shows the header and tabs.
            if(2 == usetType){
                mViewPager.setCanScroll(true);
                mLayoutHead.setVisibility(View.VISIBLE);
                mLayoutTab.setVisibility(View.VISIBLE);
            } else{
                mViewPager.setCanScroll(false);
                mLayoutHead.setVisibility(View.GONE);
                mLayoutTab.setVisibility(View.GONE);
            }
        }else if ("TEAM_MSG".equals(mChatId)) {
            setTitle("团队消息助手");
            if(2 == usetType){
                mViewPager.setCanScroll(true);
                mLayoutHead.setVisibility(View.VISIBLE);
                mLayoutTab.setVisibility(View.VISIBLE);
            } else{
                mViewPager.setCanScroll(false);
                mLayoutHead.setVisibility(View.GONE);
                mLayoutTab.setVisibility(View.GONE);
            }
        }


        // The order fixes page indexes: mMySelfStudioFragment is page 0, the page shown while the
        // tabs are hidden.
        mFragmentList.add(mMySelfStudioFragment);
        mFragmentList.add(mOutSelfStudioFragment);
        mLayoutTab.setOnSelectedChangeListener(this);
        mFm = getSupportFragmentManager();
        // bundle() builds a new Bundle through getBundle on every call, holding the mChatId at
        // that moment.
        mChatFragmentAdapter = new ChatFragmentAdapter(mFm, 1, mFragmentList) {
            @Override
            public Bundle bundle() {
                return getBundle();
            }
        };

        mViewPager.setAdapter(mChatFragmentAdapter);
        mViewPager.addOnPageChangeListener(new ChatPageChangeListenr());
        mLayoutTab.setCurrentIndex(0);
    }

    private Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", mChatId);
        return bundle;
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_msgpush;
    }



    /**
     * 聊天视图点击滑动
     */
    private class ChatPageChangeListenr extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Syncs the tab bar when the pager changes page, including by swiping when swiping is
            // on.
            mLayoutTab.setCurrentIndex(position, false);
        }
    }


}
