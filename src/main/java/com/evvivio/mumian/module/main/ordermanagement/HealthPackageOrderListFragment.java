/*
 * Shows an order list split into five tabs over a ViewPager, each page an OrderListFragment told
 * its order type and status through arguments. initUI fills mDataList with (title, status) pairs,
 * builds the tab strip from that list in initMagicIndicator, then attaches the pager adapter,
 * which reads the same list by position. Red dots on the status 2 and status 5 tabs follow counts
 * held by OrderRedPointMgr. The fragment registers as a listener there in initUI and removes
 * itself in onDestroy. Selecting a page logs an analytics event chosen by its position.
 */
package com.evvivio.mumian.module.main.ordermanagement;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsFragment;
import com.evvivio.mumian.common.abs.BaseOnBadgeListener;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.mgr.OrderRedPointMgr;
import com.evvivio.mumian.common.utils.EventUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * 订单管理
 */
public class HealthPackageOrderListFragment extends AbsFragment {

    /**
     * Filled by ButterKnife from the layout, so both views exist only after binding and are first
     * used in initUI.
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_pager)
    ViewPager mVpPager;
    /**
     * Tab definitions in display order: entry i is tab i, pager position i and mFragmentList[i].
     * The list is null until initUI, which is why the navigator's getCount checks for null.
     */
    private List<OrderPageParam> mDataList;
    private MyFragmentPageAdapter mMyFragmentPageAdapter;

    /**
     * Fixed five pages; the adapter's getCount uses this length while getItem also indexes
     * mDataList, so both must have the same size.
     */
    Fragment[] mFragmentList = new Fragment[]{
            new OrderListFragment(),
            new OrderListFragment(),
            new OrderListFragment(),
            new OrderListFragment(),
            new OrderListFragment(),
    };
    /**
     * Sent to every page as "orderType"; it is only read in this class.
     */
    private int mOrderType = 0;
    /**
     * Red-dot views for the status 2 and status 5 tabs; they stay null until the navigator builds
     * those titles, so updateBadge checks for null.
     */
    private View mBadge1;
    private View mBadge2;
    /**
     * Called by OrderRedPointMgr when totals change; updateBadge re-reads the totals from the
     * manager rather than using the arguments.
     */
    BaseOnBadgeListener onBadgeListener = new BaseOnBadgeListener() {
        @Override
        public void onOrderTotal(int orderTotal, int healthTotal, int serviceTotal) {
            super.onOrderTotal(orderTotal, healthTotal, serviceTotal);
            updateBadge();
        }
    };

    @Override
    public void initUI(View rootView) {
        super.initUI(rootView);
        //标题
        mDataList = new ArrayList<>();
        mDataList.add(new OrderPageParam("全部", -1));
        mDataList.add(new OrderPageParam("待付款", 1));
        mDataList.add(new OrderPageParam("待发货", 2));
        mDataList.add(new OrderPageParam("待确认收货", 3));
        mDataList.add(new OrderPageParam("待退款", 5));

        // 制作特殊滚动指示器项目。
        initMagicIndicator();
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; pages beside it stay started.
        mMyFragmentPageAdapter = new MyFragmentPageAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mVpPager.setAdapter(mMyFragmentPageAdapter);
        // Paired with removeListener in onDestroy so the manager no longer calls into this
        // fragment once it is destroyed.
        OrderRedPointMgr.getInstance().addListener(onBadgeListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OrderRedPointMgr.getInstance().removeListener(onBadgeListener);
    }

    @Override
    public int contentLayoutId() {
        return R.layout.fragment_order_service;
    }


    /**
     * Hands the pager the prebuilt fragments from mFragmentList, attaching status arguments as
     * each is requested.
     */
    private class MyFragmentPageAdapter extends FragmentPagerAdapter {

        public MyFragmentPageAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the manager has no fragment yet for
            // that position. Example: position 4 gives orderStatus 5 and orderType mOrderType in a
            // new Bundle.
            Fragment orderListFragment = mFragmentList[position];
            OrderPageParam pageParam = mDataList.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("orderType", mOrderType);
            bundle.putInt("orderStatus", pageParam.status);
            orderListFragment.setArguments(bundle);
            return orderListFragment;
        }

        @Override
        public int getCount() {
            return mFragmentList.length;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // A pivot of 0.25 makes the navigator scroll the selected tab toward a point a quarter of
        // its width from the left.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                OrderPageParam data = mDataList.get(index);
                final int status = data.status;
                title.setText(data.title);
                title.setNormalColor(getContext().getResources().getColor(R.color.font_black_999999));
                title.setSelectedColor(getContext().getResources().getColor(R.color.font_black_333333));
                title.setTextSize(13);

                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                if (status == 2 || status == 5) {
                    View badgeView = new View(context);
                    badgeView.setBackgroundResource(R.drawable.point_red);
                    // A 5dp square dot anchored to the right, 5dp in from the right edge and 10dp
                    // down from the top.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ScreenUtil.dp2px(context, 5),
                            ScreenUtil.dp2px(context, 5)
                    );
                    params.gravity = Gravity.RIGHT;
                    params.rightMargin = ScreenUtil.dp2px(context, 5);
                    params.topMargin = ScreenUtil.dp2px(context, 10);
                    badgeView.setLayoutParams(params);
                    badgePagerTitleView.setBadgeView(badgeView);
                    // Auto-cancel is off, so selecting the tab does not hide the dot; its
                    // visibility is set only by updateBadge.
                    badgePagerTitleView.setAutoCancelBadge(false);
                    if (status == 2) {
                        mBadge1 = badgeView;
                    } else if (status == 5) {
                        mBadge2 = badgeView;
                    }
                    // Applies the current counts right away, so a new dot does not wait for the
                    // next manager callback.
                    updateBadge();
                }

                badgePagerTitleView.setInnerPagerTitleView(title);
                // A tap selects the matching page; index is final so the listener captures this
                // tab's position.
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVpPager.setCurrentItem(index);
                    }
                });
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(ScreenUtil.dp2px(context, 2));
                // MODE_EXACTLY draws the line at the indicator's own line width rather than at the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setColors(getContext().getResources().getColor(R.color.app_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the strip to the pager so swipes move the indicator and update the selected title.
        ViewPagerHelper.bind(magicIndicator, mVpPager);

        mVpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    EventUtil.onEvent(getContext(), EventId.MY_ORDER_HEALTH_ALL);
                } else if (1 == position) {
                    EventUtil.onEvent(getContext(), EventId.MY_ORDER_HEALTH_UNPAID);
                } else if (2 == position) {
                    EventUtil.onEvent(getContext(), EventId.MY_ORDER_HEALTH_NOT_DISPATCH);
                } else if (3 == position) {
                    EventUtil.onEvent(getContext(), EventId.MY_ORDER_HEALTH_ON_DELIVERY);
                } else if (4 == position) {
                    EventUtil.onEvent(getContext(), EventId.MY_ORDER_HEALTH_NOT_REFUND);
                } else if (5 == position) {
                    EventUtil.onEvent(getContext(), EventId.MY_ORDER_HEALTH_FINISH);
                } else if (6 == position) {
                    EventUtil.onEvent(getContext(), EventId.MY_ORDER_HEALTH_CLOSE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 更新角标
     */
    private void updateBadge() {
        // A dot is VISIBLE when its count is above zero, otherwise INVISIBLE, which keeps its
        // space in the layout. Example: ship 3 and refund 0 show mBadge1 and hide mBadge2.
        int pendingShipTotal = OrderRedPointMgr.getInstance().getHealthOrderPendingShipTotal();
        int pendingRefundTotal = OrderRedPointMgr.getInstance().getHealthOrderPendingRefundTotal();
        if (mBadge1 != null) {
            mBadge1.setVisibility(pendingShipTotal > 0 ? View.VISIBLE : View.INVISIBLE);
        }
        if (mBadge2 != null) {
            mBadge2.setVisibility(pendingRefundTotal > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

}
