/*
 * Builds a studio home header as a FrameLayout: it inflates one layout, wires its sections (studio
 * data, menu, upcoming schedule, advertisement banner, health packs, service packs, proxy
 * services, members) and passes taps on them to a StudioInterface set by the host. Content comes
 * from AppService requests made through RetrofitMgr. Each success callback replaces or refills a
 * list field and refreshes its section, and the grid adapters hold those same list objects.
 * setStudioType should run before setStudioId or hasStudio, because those read the stored type to
 * decide whether the upcoming block shows. Upcoming schedule items rotate through a ViewSwitcher
 * driven by a Handler timer, and while the view is attached, EventBus events reload schedules,
 * health packs and service packs.
 */
package com.evvivio.mumian.module.main.studio.studioview;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.AdvertisementsData;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ProxyPlatformServiceData;
import com.evvivio.mumian.common.bean.http.ScheduleData;
import com.evvivio.mumian.common.bean.http.StudioHealthPackData;
import com.evvivio.mumian.common.bean.http.StudioMemberListData;
import com.evvivio.mumian.common.bean.http.StudioServicePackData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.CustomTextSwitcher;
import com.evvivio.mumian.common.widget.banner.Banner;
import com.evvivio.mumian.common.widget.banner.listener.OnBannerListener;
import com.evvivio.mumian.common.widget.banner.loader.ImageLoader;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;
import com.evvivio.mumian.common.widget.recylerview.NoScrollRecycleView;
import com.evvivio.mumian.common.widget.recylerview.decoration.GridSpacingItemDecoration;
import com.evvivio.mumian.common.widget.recylerview.decoration.HSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * Acts as its own click listener for the header's links and buttons and as the menu's item
 * listener, so every wired tap goes through onClick or menuClick.
 */
public class StudioView extends FrameLayout implements
        StudioMenuView.OnStudioMenuItemClickListener, View.OnClickListener {
    private final String TAG = StudioView.class.getSimpleName();
    /**
     * Value 2 hides the upcoming block here and in hasStudio, setStudioId and updateScheduleUI.
     * The default of 0 keeps it visible until a type is set.
     */
    private int mStudioType;
    /**
     * Pixel bounds for a voice item's width, from 150dp and 60dp. A voice of maxDuration seconds
     * or longer gets maxWidth, and zero seconds gets minWidth.
     */
    private int maxWidth;
    private int minWidth;
    private LayoutInflater mInflater;
    View mLayoutStudioData;
    StudioMenuView mMenuView;
    ViewGroup mLayoutUpcoming;
    View mLayoutUpcomingDefault;
    View mLayoutUpcomingContent;
    CustomTextSwitcher mTsUpcoming;
    ViewGroup mLayoutBanner;
    Banner mBanner;
    private StudioDataView mStudioDataView;
    private TextView mTvStudioDataHint;
    private RecyclerView mMemberList;
    private TextView mTvMemberEmptyHint;
    private StudioMemberAdapter mStudioMemberAdapter;
    /**
     * The member adapter and its click listener read this same list object, so it has to change in
     * place rather than be reassigned.
     */
    private List<StudioMemberListData.UsersBean> users = new ArrayList<>();
    /**
     * Replaced as a whole by each schedule response and may be null, so initSchedule and the timer
     * Runnable check for null and empty before reading it.
     */
    private List<ScheduleData.DataBean> scheduleList;
    /**
     * Banner click positions index into this list, the same one handed to the banner.
     */
    private List<AdvertisementsData.DataBean> advertisementList;

    private TextView mTvStudioDataMore;
    private TextView mTvStudioTaskMore;
    private ConstraintLayout mLayoutMember;
    private CardView mCardAddTask;

    /*健康包*/
    TextView mTvHealthpackText;
    TextView mTvHealthpackMore;
    NoScrollRecycleView mRlvHealthpack;

    ConstraintLayout mLayoutMyHealthpack;
    private StudioHealthPackGridAdapter mStudioHealthPackGridAdapter;
    /**
     * The health pack adapter is built on this exact list, so responses clear and refill it
     * instead of assigning a new one.
     */
    private List<StudioHealthPackData.DataBean> healthpackList = new ArrayList<>();

    /*服务包*/
    private TextView mTvServicePack;
    private TextView mTvServicePackMore;
    private NoScrollRecycleView mRlvServicePack;
    private ConstraintLayout mLayoutMyServicePack;
    /**
     * Shared with the service pack adapter in the same way; only the in-place clear and addAll
     * keep the grid in step.
     */
    private List<StudioServicePackData.DataBean> servicepackList = new ArrayList<>();
    private StudioServiceGridAdapter mStudioServiceGridAdapter2;
    /* 代理平台 */


    ConstraintLayout mLayoutMyProxy2;
    TextView mTvProxyText2;
    TextView mTvProxyMore2;
    NoScrollRecycleView mRlvProxy2;

    LinearLayout mBtnUpcoming;

    private StudioProxyGridAdapter mStudioProxyGridAdapter;
    /**
     * Shared with the proxy adapter; refilled in place by reqestProxyService.
     */
    private List<ProxyPlatformServiceData.DataBean> proxyServiceList = new ArrayList<>();

    private boolean isFirst = true;
    /**
     * Last id passed to setStudioId. The event handlers reuse it, so before the first call they
     * request with null.
     */
    private String studioId;
    /**
     * Seconds at which a voice item's width stops growing.
     */
    private int maxDuration = 40;
    private StudioInterface studioInterface;

    public StudioView(Context context) {
        this(context, null);
    }

    public StudioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudioView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        maxWidth = ScreenUtil.dp2px(getContext(), 150);
        minWidth = ScreenUtil.dp2px(getContext(), 60);

        mInflater = LayoutInflater.from(context);
        // Inflated without attaching so every child can be looked up and wired first; addView at
        // the end of init adds the whole tree as this frame's child.
        View view = mInflater.inflate(R.layout.layout_studio_list_head, this, false);


        mLayoutStudioData = view.findViewById(R.id.layout_studio_data);
        mMenuView = view.findViewById(R.id.sm_menu);
        mLayoutUpcoming = view.findViewById(R.id.layout_upcoming);
        mLayoutUpcomingDefault = view.findViewById(R.id.layout_upcoming_default);
        mLayoutUpcomingContent = view.findViewById(R.id.layout_upcoming_content);
        mTsUpcoming = view.findViewById(R.id.ts_upcoming);
        mLayoutBanner = view.findViewById(R.id.layout_banner);
        mBanner = view.findViewById(R.id.banner);

        mTvStudioDataMore = view.findViewById(R.id.tv_studiodata_more);

        // The data "more" link and the member section start hidden, and nothing in this class
        // makes them visible again.
        mTvStudioDataMore.setVisibility(View.GONE);
        mTvStudioTaskMore = view.findViewById(R.id.tv_studiotask_all);
        mLayoutMember = view.findViewById(R.id.layout_studio_member);
        mLayoutMember.setVisibility(View.GONE);
        mCardAddTask = view.findViewById(R.id.cd_addtask);

        mTvHealthpackText = view.findViewById(R.id.tv_healthpack_text);
        mTvHealthpackMore = view.findViewById(R.id.tv_healthpack_more);
        mRlvHealthpack = view.findViewById(R.id.rlv_healthpack);
        mLayoutMyHealthpack = view.findViewById(R.id.layout_my_healthpack);

        /*服务包*/
        mTvServicePack = view.findViewById(R.id.tv_servicepack_text);
        mTvServicePackMore = view.findViewById(R.id.tv_servicepack_more);
        mRlvServicePack = view.findViewById(R.id.rlv_servicepack);
        mLayoutMyServicePack = view.findViewById(R.id.layout_my_servicepack);

        mTvProxyText2 = view.findViewById(R.id.tv_proxy_text);
        mTvProxyMore2 = view.findViewById(R.id.tv_proxy_more);
        mRlvProxy2 = view.findViewById(R.id.rlv_proxy);
        mLayoutMyProxy2 = view.findViewById(R.id.layout_my_proxy);

        mBtnUpcoming = view.findViewById(R.id.btn_upcoming);

        mBtnUpcoming.setOnClickListener(this);
        mTsUpcoming.setOnClickListener(this);

        mMenuView.setOnStudioMenuItemClickListener(this);

        mTvStudioDataMore.setOnClickListener(this);
        mTvStudioTaskMore.setOnClickListener(this);
        mCardAddTask.setOnClickListener(this);
        mTvHealthpackMore.setOnClickListener(this);
        mTvProxyMore2.setOnClickListener(this);
        mTvServicePackMore.setOnClickListener(this);


        /*健康包*/
        mRlvHealthpack.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Two columns with 12dp gaps. Nested scrolling is turned off so the grid does not take
        // part in nested scrolling with its enclosing container.
        mRlvHealthpack.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtil.dp2px(getContext(), 12), true));
        mRlvHealthpack.setNestedScrollingEnabled(false);
        // The adapter keeps healthpackList itself, which is why the request callbacks mutate that
        // list and then call notifyDataSetChanged.
        mStudioHealthPackGridAdapter = new StudioHealthPackGridAdapter(getContext(), healthpackList);
        mStudioHealthPackGridAdapter.setOnItemClickedListener(mHealthItemClickListener);
        mRlvHealthpack.setAdapter(mStudioHealthPackGridAdapter);

        /*服务包*/
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mRlvServicePack.setLayoutManager(manager);
        mRlvServicePack.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtil.dp2px(getContext(), 12), true));
        mRlvServicePack.setNestedScrollingEnabled(false);
        mStudioServiceGridAdapter2 = new StudioServiceGridAdapter(getContext(), servicepackList);
        mStudioServiceGridAdapter2.setOnItemClickedListener(mServiceItemClickListener);
        mRlvServicePack.setAdapter(mStudioServiceGridAdapter2);


        /*代理*/
        GridLayoutManager manager1 = new GridLayoutManager(getContext(), 2);
        mRlvProxy2.setLayoutManager(manager1);
        mRlvProxy2.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtil.dp2px(getContext(), 12), true));
        mRlvProxy2.setNestedScrollingEnabled(false);
        mStudioProxyGridAdapter = new StudioProxyGridAdapter(context, proxyServiceList);
        mStudioProxyGridAdapter.setOnItemClickedListener(mProxyItemClickListener);
        mRlvProxy2.setAdapter(mStudioProxyGridAdapter);

        mStudioDataView = view.findViewById(R.id.sdv_studio_data);
        mTvStudioDataHint = view.findViewById(R.id.tv_studio_data_empty_hint);
        mMemberList = view.findViewById(R.id.rlv_list);
        mTvMemberEmptyHint = view.findViewById(R.id.tv_studio_member_empty_hint);
        // Members scroll horizontally in one row with 12dp spacing.
        mMemberList.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));
        mMemberList.setNestedScrollingEnabled(false);
        mMemberList.addItemDecoration(new HSpacingItemDecoration(ScreenUtil.dp2px(getContext(), 12), true));
        mStudioMemberAdapter = new StudioMemberAdapter(getContext(), users);
        mStudioMemberAdapter.setOnItemClickedListener(mMemberItemClickListener);
        mMemberList.setAdapter(mStudioMemberAdapter);
        // A ViewSwitcher asks this factory for its two children. showNext alternates between them,
        // so the timer fills the hidden one before bringing it on screen.
        mTsUpcoming.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                View view = mInflater.inflate(R.layout.layout_upcoming, null, false);
                return view;
            }
        });
        addView(view);
        // Ads load as soon as the view is built, using whatever user is logged in at that moment;
        // setStudioId requests them again.
        requestAdvertisements();

    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts rotation for a list loaded before attachment, because detaching stops the
        // timer. Registering here pairs with the unregister in onDetachedFromWindow, so events are
        // handled only while attached.
        initSchedule();
        EventBusUtil.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears pending ticks so the Handler holds no Runnable for a detached view.
        stopTimer();
        EventBusUtil.unregister(this);
    }

    /**
     * Draws the first schedule item into the switcher's visible view, but only when the rotation
     * is not already armed. While it runs, a newly loaded list appears on the next timer tick
     * instead.
     */
    private void initSchedule() {
        if (!isTimer) {
            if (scheduleList != null && scheduleList.size() > 0) {
                ScheduleData.DataBean dataBean = scheduleList.get(0);
                View view = mTsUpcoming.getCurrentView();
                TextView tvUpcoming = view.findViewById(R.id.tv_upcoming);
                TextView tvUpcomingTime = view.findViewById(R.id.tv_upcoming_time);
                View viewVoice = view.findViewById(R.id.layou_voice);
                TextView tvVoiceTime = view.findViewById(R.id.tv_voice_time);
                // Content type 0 is plain text. Any other type holds JSON whose duration field
                // sizes a voice row.
                if (dataBean.getContentType() == 0) {
                    tvUpcoming.setVisibility(View.VISIBLE);
                    viewVoice.setVisibility(View.GONE);
                    tvUpcoming.setText(dataBean.getContent());
                } else {
                    viewVoice.setVisibility(View.VISIBLE);
                    tvUpcoming.setVisibility(View.GONE);
                    try {
                        JSONObject object = new JSONObject(dataBean.getContent());
                        // A missing duration reads as 0, which gives the minimum width.
                        int duration = object.optInt("duration", 0);
                        // The label shows the raw seconds before clamping, so a 55-second voice
                        // reads 55" even though its width stops at the 40-second size.
                        tvVoiceTime.setText(duration + "\"");

                        int widthOfHalf = minWidth;
                        duration = duration > maxDuration ? maxDuration : duration;
                        // Multiplying by 1f makes the division floating point so short durations
                        // do not truncate to 0. At density 2, minWidth is 120px and maxWidth
                        // 300px; 20 seconds gives 20/40*180 = 90, so the row is 210px. 55 seconds
                        // clamps to 40 and gives 300px.
                        int addWidth = (int) (duration * 1f / maxDuration * (maxWidth - minWidth));
                        int resultWidth = widthOfHalf + addWidth;

                        // Resolves to FrameLayout.LayoutParams, inherited because this class
                        // extends FrameLayout.
                        LayoutParams layoutParams = new LayoutParams(resultWidth, LayoutParams.WRAP_CONTENT);
                        viewVoice.setLayoutParams(layoutParams);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The time line is filled for both content types.
                tvUpcomingTime.setText(MMDataUtil.dateStringToTime(dataBean.getScheduleTime()));
            }
        }
        // A single item is shown statically; only two or more items start the rotation, and only
        // on an attached view (onAttachedToWindow() starts it otherwise).
        if (scheduleList != null && scheduleList.size() > 1 && isAttachedToWindow()) {
            startTimer();
        }
    }

    /**
     * Posts one tick after duration milliseconds, and each tick calls startTimer again, so
     * rotation continues until stopTimer runs or the list becomes empty. Removing every callback
     * first keeps a single pending tick, so repeated calls never speed up the rotation.
     */
    private void startTimer() {
        isTimer = true;
        timerHandler.removeCallbacksAndMessages(null);
        timerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "代办日程 run() called with: ");
                // Targets the hidden child; showNext at the end of the tick brings it on screen.
                View nextView = mTsUpcoming.getNextView();
                TextView tvUpcoming = nextView.findViewById(R.id.tv_upcoming);
                View viewVoice = nextView.findViewById(R.id.layou_voice);
                TextView tvVoiceTime = nextView.findViewById(R.id.tv_voice_time);
                TextView tvUpcomingTime = nextView.findViewById(R.id.tv_upcoming_time);

                // Wraps the index past the end, which also covers a shorter list arriving
                // mid-rotation. With 3 items the ticks use 0, 1, 2, and then 3 wraps to 0. A null
                // or empty list returns before re-arming, so no further ticks are queued.
                if (scheduleList != null && scheduleList.size() > 0 && upcomingIndex >= scheduleList.size()) {
                    upcomingIndex = 0;   //超出长度后，重置遍历标识
                } else if (scheduleList == null || scheduleList.size() == 0) {
                    return;
                }

                ScheduleData.DataBean dataBean = scheduleList.get(upcomingIndex);

                // Queues the next tick before this item is drawn.
                startTimer();
                if (dataBean.getContentType() == 0) {
                    tvUpcoming.setVisibility(View.VISIBLE);
                    viewVoice.setVisibility(View.GONE);
                    tvUpcoming.setText(dataBean.getContent());
                } else {
                    viewVoice.setVisibility(View.VISIBLE);
                    tvUpcoming.setVisibility(View.GONE);
                    try {
                        JSONObject object = new JSONObject(dataBean.getContent());
                        int duration = object.optInt("duration", 0);
                        tvVoiceTime.setText(duration + "\"");

                        int widthOfHalf = minWidth;
                        duration = duration > maxDuration ? maxDuration : duration;
                        int addWidth = (int) (duration * 1f / maxDuration * (maxWidth - minWidth));
                        int resultWidth = widthOfHalf + addWidth;

                        LayoutParams layoutParams = new LayoutParams(resultWidth, LayoutParams.WRAP_CONTENT);
                        viewVoice.setLayoutParams(layoutParams);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                tvUpcomingTime.setText(MMDataUtil.dateStringToTime(dataBean.getScheduleTime()));
                // Index advances only after the item is shown, so the next tick draws the
                // following entry.
                mTsUpcoming.showNext();
                upcomingIndex++;
            }
        }, duration);
    }

    private void stopTimer() {
        // Clearing the flag lets a later initSchedule redraw the visible item again.
        isTimer = false;
        timerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void menuClick(String type) {
        if (studioInterface != null) {
            studioInterface.menuClicked(type);
        }
    }

    public void setStudioInterface(StudioInterface listener) {
        this.studioInterface = listener;
    }

    /**
     * Type 2 hides the upcoming block and three menu entries by key. Any other value shows the
     * block again and makes a separate hide call.
     */
    public void setStudioType(int studioType) {
        this.mStudioType = studioType;
        if (studioType == 2) {
            mLayoutUpcoming.setVisibility(View.GONE);
            mMenuView.hide(
                    "visiting_arrangements",
                    "schedule_reminder",
                    "follow_up_plan"
            );
        } else {
            mMenuView.hide("");
            mLayoutUpcoming.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_studiodata_more:
                if (studioInterface != null) {
                    studioInterface.studioDataMoreClick();
                }
                break;
            case R.id.tv_studiotask_all:
                if (studioInterface != null) {
                    studioInterface.studioTaskMoreClick();
                }
                break;
            case R.id.cd_addtask:
                if (studioInterface != null) {
                    studioInterface.studioTaskAdd();
                }
                break;
            case R.id.tv_proxy_more:
                if (studioInterface != null) {
                    studioInterface.myProxyMoreClick();
                }
                break;
            case R.id.tv_healthpack_more:
                if (studioInterface != null) {
                    studioInterface.toHealthPackPage();
                }
                break;
            case R.id.tv_servicepack_more:
                if (studioInterface != null) {
                    studioInterface.toServicePackPage();
                }
                break;
            case R.id.ts_upcoming:
                if (studioInterface != null) {
                    studioInterface.agentScheduleClick();
                }
                break;
            case R.id.btn_upcoming:
                if (studioInterface != null) {
                    studioInterface.newSchedule();
                }
                break;
        }
    }

    /**
     * Switches the studio sections on or off and passes the id to the data view, but starts no
     * requests, unlike setStudioId. An empty or null id hides the data block, its hint and the
     * upcoming block.
     */
    public void hasStudio(String studioId) {
        Log.d(TAG, "hasStudio() called with: studioId = [" + studioId + "]");
        if (!TextUtils.isEmpty(studioId)) {
            mLayoutStudioData.setVisibility(View.VISIBLE);
            mTvStudioDataHint.setVisibility(View.GONE);
            mStudioDataView.setVisibility(View.VISIBLE);
            if (mStudioType == 2) {
                mLayoutUpcoming.setVisibility(View.GONE);
            } else {
                mLayoutUpcoming.setVisibility(View.VISIBLE);
            }
            mStudioDataView.setStudioId(studioId);
        } else {
            mLayoutStudioData.setVisibility(View.GONE);
            mStudioDataView.setVisibility(View.GONE);
            mTvStudioDataHint.setVisibility(View.GONE);
            mLayoutUpcoming.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads ads on every call. For a non-empty id it then starts the schedule, service pack and
     * health pack requests; responses can arrive in any order, since each updates only its own
     * section.
     */
    public void setStudioId(String studioId) {
        Log.d(TAG, "setStudioId() called with: studioId = [" + studioId + "]");
        requestAdvertisements();
        this.studioId = studioId;
        if (!TextUtils.isEmpty(studioId)) {
            requestReminderSchedule(this.studioId);
            Log.d(TAG, "已经登录");
            mLayoutStudioData.setVisibility(View.VISIBLE);
            mStudioDataView.setVisibility(View.VISIBLE);
            mTvStudioDataHint.setVisibility(View.GONE);
            mStudioDataView.setStudioId(studioId);

            requestServicePackList(this.studioId);

            if (mStudioType == 2) {
                mLayoutUpcoming.setVisibility(View.GONE);
            } else {
                mLayoutUpcoming.setVisibility(View.VISIBLE);
            }

            requestHealthPackList(this.studioId);
        } else {
            mMemberList.setVisibility(View.GONE);
            mLayoutStudioData.setVisibility(View.GONE);
            mTvMemberEmptyHint.setVisibility(View.VISIBLE);
            mStudioDataView.setVisibility(View.GONE);
            mTvStudioDataHint.setVisibility(View.VISIBLE);
            mLayoutUpcoming.setVisibility(View.GONE);
            servicepackList.clear();
            mLayoutMyProxy2.setVisibility(View.GONE);
            mLayoutMyServicePack.setVisibility(View.GONE);
            mStudioServiceGridAdapter2.notifyDataSetChanged();
        }
    }

    private void requestMerge() {
    }

    /**
     * On success, replaces scheduleList with the response data, which may be null, and redraws
     * through updateScheduleUI. A failure only logs, so the previous items stay on screen.
     */
    public void requestReminderSchedule(String studioId) {
        RetrofitMgr.getInstance().create(AppService.class)
                .getTodaySchedule(studioId)
                .compose(NetScheduler.<BaseResp<ScheduleData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<ScheduleData>>() {
                    @Override
                    public void doSuccess(BaseResp<ScheduleData> resp) {
                        if (resp.isSuccess()) {
                            ScheduleData payload = resp.getPayload();
                            scheduleList = payload.getData();
                            updateScheduleUI();
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    public void requestAdvertisements() {
        // User type 1 selects "1", type 2 selects "5", and any other type or no logged-in user
        // keeps "6".
        String type = "6";
        UserBean userBean = MuMianApplication.getUserBean();
        if (userBean != null) {
            int tempType = userBean.getType();
            if (tempType == 1) {
                type = "1";
            } else if (tempType == 2) {
                type = "5";
            }
        }
        RetrofitMgr.getInstance().create(AppService.class)
                .advertisements("-1", type)
                .compose(NetScheduler.<BaseResp<AdvertisementsData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<AdvertisementsData>>() {
                    @Override
                    public void doSuccess(BaseResp<AdvertisementsData> resp) {
                        if (resp.isSuccess()) {
                            AdvertisementsData payload = resp.getPayload();
                            if (payload != null) {
                                advertisementList = payload.getData();
                                updateAdvertisementUI();
                            }
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Visibility of the block follows the stored studio type, so a response never shows it for
     * type 2.
     */
    private void updateScheduleUI() {
        if (mStudioType == 2) {
            mLayoutUpcoming.setVisibility(View.GONE);
        } else {
            mLayoutUpcoming.setVisibility(View.VISIBLE);
        }

        // An empty result shows the default content and stops the rotation. Otherwise initSchedule
        // draws the first item and starts rotation when there are two or more items.
        if (scheduleList == null || scheduleList.size() <= 0) {
            mLayoutUpcomingContent.setVisibility(View.GONE);
            mLayoutUpcomingDefault.setVisibility(View.VISIBLE);
            stopTimer();
        } else {
            mLayoutUpcomingContent.setVisibility(View.VISIBLE);
            mLayoutUpcomingDefault.setVisibility(View.GONE);
            initSchedule();
        }
    }

    private void updateAdvertisementUI() {
        if (advertisementList == null || advertisementList.size() <= 0) {
            mLayoutBanner.setVisibility(View.GONE);
        } else {
            mLayoutBanner.setVisibility(View.VISIBLE);

            // The banner receives the data beans themselves, so the loader below casts each path
            // back to AdvertisementsData.DataBean to read its image URL.
            mBanner.setImages(advertisementList)
                    .setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            AdvertisementsData.DataBean dataBean = (AdvertisementsData.DataBean) path;
                            com.evvivio.mumian.common.utils.ImageLoader.
                                    display(getContext(), imageView, dataBean.getImgUrl());
                        }
                    })//设置图片加载器
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            if (studioInterface != null) {
                                // position indexes advertisementList, the list passed to
                                // setImages.
                                AdvertisementsData.DataBean dataBean = advertisementList.get(position);
                                studioInterface.bannerClick(dataBean);
                            }
                        }
                    }).setDelayTime(4000)
                    .start();
        }
    }

    /**
     * Requests with arguments 1 and 4, then clears and refills healthpackList in place because the
     * grid adapter holds that same list. The whole section hides when the result is empty,
     * including a null data list.
     */
    private void requestHealthPackList(String studioId) {
        RetrofitMgr.getInstance().create(AppService.class)
                .getHealthPackageRecommend(studioId, 1, 4)
                .compose(NetScheduler.<BaseResp<StudioHealthPackData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<StudioHealthPackData>>() {
                    @Override
                    public void doSuccess(BaseResp<StudioHealthPackData> resp) {
                        if (resp.isSuccess()) {
                            StudioHealthPackData payload = resp.getPayload();
                            List<StudioHealthPackData.DataBean> data = payload.getData();
                            healthpackList.clear();
                            if (data != null) {
                                healthpackList.addAll(data);
                            }
                            if (healthpackList.size() > 0) {
                                mLayoutMyHealthpack.setVisibility(View.VISIBLE);
                            } else {
                                mLayoutMyHealthpack.setVisibility(View.GONE);
                            }
                            mStudioHealthPackGridAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        // A failed health pack request triggers a fresh service pack request for
                        // the same studio.
                        requestServicePackList(studioId);
                    }
                });
    }

    /**
     * Refills proxyServiceList in place and shows the proxy section only when at least one item
     * came back. A failure changes nothing.
     */
    private void reqestProxyService(String studioId) {
        RetrofitMgr.getInstance().create(AppService.class)
                .proxyPlatformService(1, 4, null)
                .compose(NetScheduler.<BaseResp<ProxyPlatformServiceData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<ProxyPlatformServiceData>>() {
                    @Override
                    public void doSuccess(BaseResp<ProxyPlatformServiceData> resp) {
                        if (resp.isSuccess()) {
                            ProxyPlatformServiceData payload = resp.getPayload();
                            List<ProxyPlatformServiceData.DataBean> data = payload.getData();
                            proxyServiceList.clear();
                            if (data != null) {
                                proxyServiceList.addAll(data);
                            }
                            mLayoutMyProxy2.setVisibility(proxyServiceList.size() > 0 ? View.VISIBLE : View.GONE);
                            mStudioProxyGridAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                    }
                });
    }

    /**
     * Same in-place refill as the health packs. The section hides on an empty result, and a
     * failure leaves the current items untouched.
     */
    private void requestServicePackList(String studioId) {
        RetrofitMgr.getInstance().create(AppService.class)
                .getServicePackageRecommend(studioId, 1, 4)
                .compose(NetScheduler.<BaseResp<StudioServicePackData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<StudioServicePackData>>() {
                    @Override
                    public void doSuccess(BaseResp<StudioServicePackData> resp) {
                        if (resp.isSuccess()) {
                            StudioServicePackData payload = resp.getPayload();
                            List<StudioServicePackData.DataBean> data = payload.getData();
                            servicepackList.clear();
                            if (data != null) {
                                servicepackList.addAll(data);
                            }
                            if (servicepackList.size() > 0) {
                                mLayoutMyServicePack.setVisibility(View.VISIBLE);
                            } else {
                                mLayoutMyServicePack.setVisibility(View.GONE);
                            }
                            mStudioServiceGridAdapter2.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                    }
                });
    }

    /**
     * The boolean argument is ignored. Each subscriber reloads with the stored studioId and runs
     * only while registered, between attach and detach.
     */
    @Subscriber(tag = "SERVICEPACKMANAGE_CHANGE")
    public void onEventBusOfServicePackChange(boolean bool) {
        Log.d(TAG, "onEventBusOfServicePackChange() called with: bool = [" + bool + "]");
        requestServicePackList(studioId);
    }

    /**
     * A newly created schedule reloads today's list, which also redraws or restarts the rotation
     * through updateScheduleUI.
     */
    @Subscriber(tag = "SCHEDULE_CREATE")
    public void onEventBusOfSchedule(boolean bool) {
        String studioId = this.studioId;
        requestReminderSchedule(studioId);
    }

    @Subscriber(tag = "HEALTHPACKMANAGE_CHANGE")
    public void onEventBusOHealthPackChange(boolean bool) {
        Log.d(TAG, "onEventBusOHealthPackChange() called with: bool = [" + bool + "]");
        requestHealthPackList(studioId);
    }


    /**
     * Next schedule position the timer will show. It is not reset when a new list arrives; the
     * wrap check in the Runnable keeps it in range.
     */
    private int upcomingIndex = 0;
    /**
     * Delay between rotation ticks, in milliseconds.
     */
    private long duration = 3000;
    /**
     * Built with the looper of the thread that constructs the view, so ticks run there. start and
     * stop clear everything this Handler holds by passing null.
     */
    private Handler timerHandler = new Handler();
    /**
     * True while rotation is armed. initSchedule skips redrawing the visible item then, so it does
     * not fight the timer.
     */
    private boolean isTimer;

    /**
     * Grid positions index healthpackList directly; this stays in range because the adapter
     * renders that same list.
     */
    ClickAdapter.OnItemClickedListener mHealthItemClickListener = new ClickAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(View view, int position) {
            if (studioInterface != null) {
                StudioHealthPackData.DataBean bean = healthpackList.get(position);
                studioInterface.clickedHealthPack(bean);
            }
        }
    };
    /**
     * Positions index servicepackList, the list the service adapter renders.
     */
    ClickAdapter.OnItemClickedListener mServiceItemClickListener = new ClickAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(View view, int position) {
            if (studioInterface != null) {
                StudioServicePackData.DataBean bean = servicepackList.get(position);
                studioInterface.clickedServicePack(bean);
            }
        }
    };
    /**
     * Positions index proxyServiceList, the list the proxy adapter renders.
     */
    ClickAdapter.OnItemClickedListener mProxyItemClickListener = new ClickAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(View view, int position) {
            if (studioInterface != null) {
                ProxyPlatformServiceData.DataBean bean = proxyServiceList.get(position);
                studioInterface.clickedMyProxyService(bean);
            }
        }
    };
    /**
     * Positions index users, the list given to the member adapter.
     */
    ClickAdapter.OnItemClickedListener mMemberItemClickListener = new ClickAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(View view, int position) {
            if (studioInterface != null) {
                StudioMemberListData.UsersBean bean = users.get(position);
                studioInterface.studioMemberClick(bean);
            }
        }
    };
}
