/*
 * Shows service orders in four status tabs, each page an OrderListFragment. initUI fills the
 * title/status list first, then builds the MagicIndicator tab strip that reads it, then the
 * child-fragment pager. getItem writes the order type and the page's status into each page's
 * arguments. The tab with status 8 carries a red dot whose visibility follows
 * getServiceOrderServiceTotal, through a badge listener added in initUI and removed in onDestroy.
 */
package com.evvivio.mumian.module.main.ordermanagement;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsFragment;
import com.evvivio.mumian.common.abs.BaseOnBadgeListener;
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

public class ServiceOrderListFragment extends AbsFragment {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_pager)
    ViewPager mVpPager;
    private List<OrderPageParam> mDataList;
    private MyFragmentPageAdapter mMyFragmentPageAdapter;
    /**
     * There is one page per mDataList entry; getItem uses the same position to index both, so the
     * two must stay the same length and order.
     */
    Fragment[] mFragmentList = new Fragment[]{
            new OrderListFragment(),
            new OrderListFragment(),
            new OrderListFragment(),
            new OrderListFragment()
    };
    /**
     * This is set when the status-8 title view is built and stays null until then, which is why
     * updateBadge checks it.
     */
    private View mBadge1;
    /**
     * This value is sent as "orderType" to every page.
     */
    private int mOrderType = 1;

    @Override
    public void initUI(View view) {
        super.initUI(view);
        // mDataList must be filled before the indicator and the pager are built, because both read
        // it. Status -1 is used for the first tab, which shows all orders.
        mDataList = new ArrayList<>();
        mDataList.add(new OrderPageParam("全部", -1));
        mDataList.add(new OrderPageParam("待付款", 1));
        mDataList.add(new OrderPageParam("待服务", 9));
        mDataList.add(new OrderPageParam("服务中", 8));

        initMagicIndicator();
        mMyFragmentPageAdapter = new MyFragmentPageAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mVpPager.setAdapter(mMyFragmentPageAdapter);
        // The listener is added after the indicator is built, so a callback can find the dot
        // already created.
        OrderRedPointMgr.getInstance().addListener(onBadgeListener);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        OrderRedPointMgr.getInstance().removeListener(onBadgeListener);
    }

    /**
     * The totals passed in are ignored; updateBadge reads its own total from the manager.
     */
    BaseOnBadgeListener onBadgeListener = new BaseOnBadgeListener() {
        @Override
        public void onOrderTotal(int orderTotal, int healthTotal, int serviceTotal) {
            super.onOrderTotal(orderTotal, healthTotal, serviceTotal);
            updateBadge();
        }
    };

    @Override
    public int contentLayoutId() {
        return R.layout.fragment_order_service;
    }

    private class MyFragmentPageAdapter extends FragmentPagerAdapter {

        public MyFragmentPageAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // For example, position 2 gets orderType 1 and orderStatus 9. The arguments are
            // written on each call, and the adapter only calls this when the fragment manager has
            // no fragment for that position yet.
            Fragment fragment = mFragmentList[position];
            OrderPageParam param = mDataList.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("orderType", mOrderType);
            bundle.putInt("orderStatus", param.status);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragmentList.length;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // This returns 0 while mDataList is null, so the strip shows no tabs before initUI
                // fills the list.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                OrderPageParam param = mDataList.get(index);
                int status = param.status;
                simplePagerTitleView.setText(param.title);
                simplePagerTitleView.setNormalColor(getContext().getResources().getColor(R.color.font_black_999999));
                simplePagerTitleView.setSelectedColor(getContext().getResources().getColor(R.color.font_black_333333));
                simplePagerTitleView.setTextSize(13);
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                // Only the status-8 tab gets a 5dp red dot, set 5dp in from the right edge and
                // 10dp down. Every other tab is a badge title view with no badge.
                if (status == 8) {
                    View badge = new View(context);
                    badge.setBackgroundResource(R.drawable.point_red);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtil.dp2px(context, 5), ScreenUtil.dp2px(context, 5));
                    layoutParams.gravity = Gravity.RIGHT;
                    layoutParams.rightMargin = ScreenUtil.dp2px(context, 5);
                    layoutParams.topMargin = ScreenUtil.dp2px(context, 10);
                    badge.setLayoutParams(layoutParams);
                    badgePagerTitleView.setBadgeView(badge);
                    // With auto-cancel off, selecting the tab does not hide the dot; only
                    // updateBadge controls it.
                    badgePagerTitleView.setAutoCancelBadge(false);
                    // The dot is stored and synced right away, so it reflects the current total as
                    // soon as it exists.
                    mBadge1 = badge;
                    updateBadge();
                }
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // Tapping a title jumps the pager to that index, and the ViewPagerHelper binding
                // then moves the indicator.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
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
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setColors(getContext().getResources().getColor(R.color.app_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // This binding forwards the pager's scroll and selection changes to the indicator, so
        // swipes move the underline and the selected title.
        ViewPagerHelper.bind(magicIndicator, mVpPager);
        mVpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Logs one analytics event for each selected page position.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    EventUtil.onEvent(getContext(), "my_order_service_all");
                } else if (1 == position) {
                    EventUtil.onEvent(getContext(), "my_order_service_unpaid");
                } else if (2 == position) {
                    EventUtil.onEvent(getContext(), "my_order_service_ongoing");
                } else if (3 == position) {
                    EventUtil.onEvent(getContext(), "my_order_service_finish");
                } else if (4 == position) {
                    EventUtil.onEvent(getContext(), "my_order_service_canceled");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * INVISIBLE keeps the dot's space so the title does not shift. For example, a total of 2 shows
     * the dot, and 0 hides it.
     */
    private void updateBadge() {
        int total = OrderRedPointMgr.getInstance().getServiceOrderServiceTotal();
        if (mBadge1 != null) {
            mBadge1.setVisibility(total > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
