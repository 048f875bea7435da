/*
 * Shows platform service orders in three swipeable tabs, with status codes -1, 9 and 8. initUI
 * first builds the tab descriptors in mDataList, then wires a MagicIndicator navigator to the
 * ViewPager, then attaches an adapter. The adapter hands each prebuilt OrderListFragment its order
 * type, status and shop type as arguments. mDataList and mFragmentList are both indexed by page
 * position, so they must keep the same length and order. Page selection reports an event through
 * EventUtil, and a badge listener refreshes a red-dot view from OrderRedPointMgr's service total.
 */
package com.evvivio.mumian.module.main.ordermanagement.platformservice;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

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
import com.evvivio.mumian.module.main.ordermanagement.OrderListFragment;
import com.evvivio.mumian.module.main.ordermanagement.OrderPageParam;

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
 * PlatformServiceOrderListFragment
 * description: 平台服务订单的分类列表
 */

public class PlatformServiceOrderListFragment extends AbsFragment {


    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_pager)
    ViewPager mVpPager;

    /**
     * Tab descriptors; entry i supplies the title of tab i and the orderStatus argument of page i.
     */
    private List<OrderPageParam> mDataList;
    private MyFragmentPageAdapter mMyFragmentPageAdapter;


    /**
     * Created with the fragment instance and reused by getItem. Page i always gets element i, so
     * these three must line up with the three entries in mDataList.
     */
    Fragment[] mFragmentList = {
            new OrderListFragment(),
            new OrderListFragment(),
            new OrderListFragment()
    };
    private int mOrderType=1;

    @Override
    public int contentLayoutId() {

        return R.layout.fragment_order_service;
    }


    @Override
    public void initUI(View rootView) {
        super.initUI(rootView);
        // Must be filled before initMagicIndicator, because the navigator adapter reads mDataList
        // for its count and titles.
        mDataList = new ArrayList<>();
        mDataList.add(new OrderPageParam("全部", -1));
        mDataList.add(new OrderPageParam("待服务", 9));
        mDataList.add(new OrderPageParam("服务中", 8));

        // 顶部的标题 和 Tab
        initMagicIndicator();
        // With this behaviour, only the visible page's fragment is resumed; the neighbouring pages
        // kept by the pager stay started but not resumed.
        mMyFragmentPageAdapter = new MyFragmentPageAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mVpPager.setAdapter(mMyFragmentPageAdapter);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Supplies pages from the fixed fragment array, so the page count comes from mFragmentList,
     * not mDataList.
     */
    private class MyFragmentPageAdapter extends FragmentPagerAdapter {
        public MyFragmentPageAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when its FragmentManager has no fragment for
            // that position yet. Position 1 yields orderType 1, orderStatus 9 and shopType 1.
            Fragment fragment = mFragmentList[position];
            OrderPageParam orderPageParam = mDataList.get(position);
            Bundle b = new Bundle();
            b.putInt("orderType", mOrderType);
            b.putInt("orderStatus", orderPageParam.status);
            b.putInt("shopType", 1);
            fragment.setArguments(b);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragmentList.length;
        }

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
        // 0.25F is the horizontal pivot fraction the navigator uses when scrolling the selected
        // title into view.
        commonNavigator.setScrollPivotX(0.25F);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against the navigator asking for a count before mDataList has been built.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                OrderPageParam model = mDataList.get(index);
                int status = model.status;
                simplePagerTitleView.setText(model.title);
                simplePagerTitleView.setNormalColor(getContext().getResources().getColor(R.color.font_black_999999));
                simplePagerTitleView.setSelectedColor(getContext().getResources().getColor(R.color.font_black_333333));
                simplePagerTitleView.setTextSize(13);
                // The plain title is wrapped in a badge-capable view; no badge is attached here,
                // and the wrapper is what the navigator displays.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);

                // Tapping a title only moves the pager; the title highlight and indicator then
                // follow through the ViewPagerHelper binding below.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mVpPager.setCurrentItem(index);
                    }
                });
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // Underline with 2dp corner radius, drawn 3dp up from the bottom in the app
                // colour.
                linePagerIndicator.setRoundRadius(ScreenUtil.dp2px(context, 2));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 3));
                linePagerIndicator.setColors(getContext().getResources().getColor(R.color.app_color));
                return linePagerIndicator;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator, so swipes move the
        // highlight just as taps do.
        ViewPagerHelper.bind(magicIndicator, mVpPager);


        // Added after the helper binding, so the indicator and this listener each receive page
        // changes independently.
        mVpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the selected index to an event name; for example, settling on page 2
                // reports "my_order_service_ongoing".
                if(position==0){
                    EventUtil.onEvent(getContext(), "my_order_service_all");
                }else if (1 == position) {
                    EventUtil.onEvent(getContext(), "my_order_service_unpaid");
                } else if (2 == position) {
                    EventUtil.onEvent(getContext(), "my_order_service_ongoing");
                } else if (3 == position) {
                    EventUtil.onEvent(getContext(), "my_order_service_finish");
                }else if (4 == position) {
                    EventUtil.onEvent(getContext(), "my_order_service_canceled");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    /**
     * On a new order total, runs the base handling first and then redraws the badge. updateBadge
     * reads the count from OrderRedPointMgr rather than from the serviceTotal argument.
     */
    BaseOnBadgeListener onBadgeListener = new BaseOnBadgeListener() {
        @Override
        public void onOrderTotal(int orderTotal, int healthTotal, int serviceTotal) {
            super.onOrderTotal(orderTotal, healthTotal, serviceTotal);
            updateBadge();
        }
    };

    private View mBadge1;

    /**
     * 更新红标
     */
    private void updateBadge() {

        int serviceOrderServiceTotal = OrderRedPointMgr.getInstance().getServiceOrderServiceTotal();
        // A total of 0 makes the badge INVISIBLE, which keeps its layout space; while mBadge1 is
        // null, nothing changes.
        if (null != mBadge1) mBadge1.setVisibility(serviceOrderServiceTotal > 0 ? View.VISIBLE : View.INVISIBLE);

    }

}
