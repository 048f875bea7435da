package com.evvivio.mumian;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evvivio.mumian.app.AbsActivity;
import com.evvivio.mumian.app.AbsFragment;
import com.evvivio.mumian.common.FtFragmentPagerAdapter;
import com.evvivio.mumian.common.abs.AbsUnreadWatcher;
import com.evvivio.mumian.common.bean.MumianOfflineMsg;
import com.evvivio.mumian.common.constant.AppConst;
import com.evvivio.mumian.common.mgr.ClipboardActiveMgr;
import com.evvivio.mumian.common.mgr.ConversationMessageMgr;
import com.evvivio.mumian.common.mgr.VersionUpdateMgr;
import com.evvivio.mumian.common.widget.navbarlib.FtTabLayout;
import com.evvivio.mumian.common.widget.viewpage.CtrlViewPager;
import com.evvivio.mumian.module.main.contact.ContactFragment;
import com.evvivio.mumian.module.main.me.MeFragment;
import com.evvivio.mumian.module.main.message.chat.ChatActivity;
import com.evvivio.mumian.module.main.message.main.MessagePatientConversationListFragment2;
import com.evvivio.mumian.module.main.message.main.MessageStudioConversationListFragment2;
import com.evvivio.mumian.module.main.message.main.MessageTeamConversationListFragment2;
import com.evvivio.mumian.module.main.studio.StudioFragment;

import java.io.Serializable;

/**
 * The home screen: messages, contacts, studio and me, switched through the tab bar, with the total
 * unread count on the messages tab. A notification's "tag" CHAT_DIALOG with "chatId" and "isGroup",
 * or an IM offline message in "extData", opens that conversation on top.
 */
public class MainActivity extends AbsActivity implements FtTabLayout.OnSelectedChangeListener {
    @BindView(R.id.tab_main)
    FtTabLayout mLayoutTab;
    @BindView(R.id.vp_fragment)
    CtrlViewPager mVpFragment;
    @BindView(R.id.tv_badge)
    TextView mTvBadge;

    AbsFragment[] mFragmentList;

    private final AbsUnreadWatcher mUnreadWatcher = new AbsUnreadWatcher() {
        @Override
        public void totalUnread(int count) {
            mTvBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            mTvBadge.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    };

    @Override
    public int contentLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initUI() {
        super.initUI();
        mFragmentList = new AbsFragment[]{new MessageFragment(), new ContactFragment(),
                new StudioFragment(), new MeFragment()};
        mVpFragment.setCanScroll(false);
        mVpFragment.setOffscreenPageLimit(mFragmentList.length);
        mVpFragment.setAdapter(new PageAdapter(getSupportFragmentManager(), mFragmentList));
        mLayoutTab.setOnSelectedChangeListener(this);
        mLayoutTab.setCurrentIndex(0);
        ConversationMessageMgr.getInstance().addUnreadWatcher(mUnreadWatcher);
        VersionUpdateMgr.getInstance().check();
        openChat(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An invite code copied from a share link is offered when the app comes to the front.
        ClipboardActiveMgr.check(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openChat(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ConversationMessageMgr.getInstance().removeUnreadWatcher(mUnreadWatcher);
    }

    @Override
    public boolean onSelectedChange(View view, int index) {
        mVpFragment.setCurrentItem(index, false);
        return false;
    }

    /**
     * Opens the conversation that a notification tap or an offline push names; a push without a
     * conversation only brings the home screen up.
     */
    private void openChat(Intent intent) {
        String chatId = null;
        boolean isGroup = false;
        String title = null;
        if (AppConst.OpenTag.CHAT_DIALOG.equals(intent.getStringExtra("tag"))) {
            chatId = intent.getStringExtra("chatId");
            isGroup = intent.getBooleanExtra("isGroup", false);
            title = intent.getStringExtra("title");
        }
        Serializable extData = intent.getSerializableExtra("extData");
        if (extData instanceof MumianOfflineMsg && ((MumianOfflineMsg) extData).getImData() != null) {
            chatId = ((MumianOfflineMsg) extData).getImData().sender;
        }
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        Intent chat = new Intent(this, ChatActivity.class);
        chat.putExtra("chatId", chatId);
        chat.putExtra("isGroup", isGroup);
        chat.putExtra("title", title);
        startActivity(chat);
    }

    private static class PageAdapter extends FtFragmentPagerAdapter {
        private final AbsFragment[] mPages;

        PageAdapter(FragmentManager fm, AbsFragment[] pages) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mPages = pages;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mPages[position];
        }

        @Override
        public int getCount() {
            return mPages.length;
        }

        @Override
        public long getItemId(int position) {
            return mPages[position].getFragmentId();
        }
    }

    /**
     * The messages tab: patient conversations, studio member conversations and team conversations.
     */
    public static class MessageFragment extends AbsFragment implements FtTabLayout.OnSelectedChangeListener {
        @BindView(R.id.layout_tab)
        FtTabLayout mLayoutTab;
        @BindView(R.id.vp_fragment)
        CtrlViewPager mVpFragment;

        @Override
        public int contentLayoutId() {
            return R.layout.fragment_message;
        }

        @Override
        public int getFragmentId() {
            return 1;
        }

        @Override
        public void initUI(View rootView) {
            super.initUI(rootView);
            AbsFragment[] pages = {new MessagePatientConversationListFragment2(),
                    new MessageStudioConversationListFragment2(), new MessageTeamConversationListFragment2()};
            mVpFragment.setAdapter(new PageAdapter(getChildFragmentManager(), pages));
            mVpFragment.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    mLayoutTab.setCurrentIndex(position, false);
                }
            });
            mLayoutTab.setOnSelectedChangeListener(this);
            mLayoutTab.setCurrentIndex(0);
        }

        @Override
        public boolean onSelectedChange(View view, int index) {
            mVpFragment.setCurrentItem(index, false);
            return false;
        }
    }
}
