/*
 * Hosts a team conversation as two swiped pages, a team-info page and a group-chat page, under a
 * tab strip that the pager keeps in step in both directions. The chat id, group flag and title
 * come from the launching intent, and a JSON extra can override them. getBundle packs those values
 * with the team status for the pages. req fetches the team record when the body is built, on every
 * resume and on a member-exit event. It then retitles the screen, stores the status, pushes a new
 * bundle to both pages and shows or hides the member button.
 */
package com.evvivio.mumian.module.main.message.chat.team;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsFragment;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ConversationTeamData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.widget.navbarlib.FtTab;
import com.evvivio.mumian.common.widget.navbarlib.FtTabLayout;
import com.evvivio.mumian.common.widget.viewpage.CtrlViewPager;
import com.evvivio.mumian.module.main.message.chat.ChatFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class TeamChatActivity2 extends AbsTitleActivity implements FtTabLayout.OnSelectedChangeListener {
    @BindView(R.id.layout_head)
    FrameLayout mLayoutHead;
    @BindView(R.id.layout_tab)
    FtTabLayout mLayoutTab;
    @BindView(R.id.layout_invite)
    LinearLayout mLayoutInvite;
    @BindView(R.id.btn_invite)
    Button mBtnInvite;
    @BindView(R.id.vp_fragment)
    CtrlViewPager mViewPager;
    @BindView(R.id.tab1)
    FtTab tab1;
    @BindView(R.id.tab2)
    FtTab tab2;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    private ChatFragmentAdapter mChatFragmentAdapter;
    /**
     * Created eagerly so req can push updates to them even before their views exist;
     * TeamInfoFragment keeps such an early update until its view is bound.
     */
    TeamInfoFragment mTeamInfoFragment = new TeamInfoFragment();
    TeamChatFragment mTeamChatFragment = new TeamChatFragment();
    private String mChatId;
    private boolean mIsGroup;
    private String mTitle;
    private ImageView mSwitchButton;
    /**
     * Stays -1 until the first successful team lookup, and getBundle hands this value to the
     * pages, so they see -1 before then.
     */
    private int mStatus = -1;
    private View mRightView;
    private View mVSwitch;
    private TextView mTvDisturb;
    private FragmentManager mFm;
    private int mNumGroupChat;
    /**
     * Order matters: index 0 is the info page and index 1 the chat page, matching tab1, tab2 and
     * the setCurrentItem(1) that opens on chat.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);

        Intent intent = getIntent();
        mChatId = intent.getStringExtra("chatId");
        // Defaults to true when the launcher omits the flag.
        mIsGroup = intent.getBooleanExtra("isGroup", true);
        mTitle = intent.getStringExtra("title");
        // A JSON extra, when present, overrides chatId from its chatId key and title from its name
        // key. For example, an extra holding only chatId replaces the id and keeps the intent
        // title. Malformed JSON is logged and leaves both values unchanged.
        String extra = intent.getStringExtra("extra");
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject obj = new JSONObject(extra);
                mChatId = obj.optString("chatId", mChatId);
                mTitle = obj.optString("name", mTitle);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void updateTitleUI() {
        super.updateTitleUI();
        // The custom right view opens the member list for this chat. doSuccess later hides or
        // shows this view by team status, so it must exist before a response arrives.
        mRightView = LayoutInflater.from(this).inflate(R.layout.layout_head_disturb, null, false);
        mSwitchButton = mRightView.findViewById(R.id.tv_switch);
        mVSwitch = mRightView.findViewById(R.id.v_switch);
        mTvDisturb = mRightView.findViewById(R.id.tv_disturb);
        mTvDisturb.setText("群成员");
        mTvDisturb.setTextColor(Color.parseColor("#333333"));
        mSwitchButton.setImageResource(R.drawable.icon_navbar_team_black);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        setRightCustomView(mRightView, lp);
        mRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TeamChatActivity2.this, TeamRoomMemberActivity.class);
                intent.putExtra("chatId", mChatId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle(mTitle);
        mLayoutTab.setVisibility(View.VISIBLE);
        tab1.setText("团队信息");
        tab2.setText("群聊");
        mFragmentList.add(mTeamInfoFragment);
        mFragmentList.add(mTeamChatFragment);
        mLayoutTab.setOnSelectedChangeListener(this);
        mFm = getSupportFragmentManager();
        // The adapter's bundle() is answered by getBundle(), so it gets the chat id, group flag,
        // title and status current at the moment it asks.
        mChatFragmentAdapter = new ChatFragmentAdapter(mFm, 1, mFragmentList) {

            @Override
            public Bundle bundle() {
                return getBundle();
            }
        };
        mViewPager.setAdapter(mChatFragmentAdapter);
        mViewPager.addOnPageChangeListener(new ChatPageChangeListenr());
        // Opens on the chat page rather than the info page.
        mViewPager.setCurrentItem(1);
        EventBusUtil.register(this);
        // Requests the team record once the pages exist; onResume asks again on each resume.
        req();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Moves the tab strip to the page reached by swiping; onSelectedChange does the reverse for
     * taps.
     */
    private class ChatPageChangeListenr extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            mLayoutTab.setCurrentIndex(position, false);
        }
    }

    /**
     * Builds a fresh bundle on each call, so each page update carries the values current at that
     * moment; it has no studioId or type key.
     */
    private Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", mChatId);
        bundle.putBoolean("isGroup", mIsGroup);
        bundle.putString("title", mTitle);
        bundle.putInt("status", mStatus);
        return bundle;
    }

    @Override
    protected boolean isShouldHideInput(View v, MotionEvent event) {
        return false;
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public boolean onSelectedChange(View v, int pos) {
        // Jumps straight to the tapped page without the swipe animation.
        mViewPager.setCurrentItem(pos, false);
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Offers the key to the pages in list order, info first, and the first page that returns
        // true consumes it, which skips the activity's default handling. The cast expects each
        // listed fragment to be an AbsFragment and throws ClassCastException otherwise.
        for (Fragment fragment : mFragmentList) {
            if (((AbsFragment) fragment).onKeyDown(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        req();
    }

    private void req() {
        // The lookup takes a list of ids, but only this chat's id is sent and only the first
        // returned record is used.
        List<String> ids = new ArrayList<>();
        ids.add(mChatId);
        RetrofitMgr.getInstance().create(AppService.class)
                .teamGroupList(ids)
                .compose(NetScheduler.<BaseResp<ConversationTeamData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<ConversationTeamData>>() {
                    @Override
                    public void doSuccess(BaseResp<ConversationTeamData> resp) {
                        if (resp.isSuccess()) {
                            List<ConversationTeamData.DataBean> data = resp.getPayload().getData();
                            if (data != null && data.size() > 0) {
                                ConversationTeamData.DataBean dataBean = data.get(0);
                                // Shows the team name with its group-chat count; for example, name
                                // Alpha with count 12 gives Alpha(12).
                                setTitle(dataBean.getName() + "(" + dataBean.getNumGroupChat() + ")");
                                mStatus = dataBean.getTeamStatus();
                                // Both pages get a freshly built bundle carrying the new status,
                                // and the info page reloads its web view from it.
                                mTeamChatFragment.reqeustUpdate(getBundle());
                                mTeamInfoFragment.reqeustUpdate(getBundle());
                                // Status 0 hides the member button, and any other value, including
                                // a later change away from 0, shows it again.
                                if (mStatus == 0) {
                                    mRightView.setVisibility(View.GONE);
                                } else {
                                    mRightView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {

                    }
                });
    }

    /**
     * Fired when a member leaves a group chat. The boolean payload is ignored and the team record
     * is fetched again.
     */
    @Subscriber(tag = "MEMBER_EXIT_GROUP_CHATS")
    public void onEventBusOfExistGroup(boolean b) {
        req();
    }
}
