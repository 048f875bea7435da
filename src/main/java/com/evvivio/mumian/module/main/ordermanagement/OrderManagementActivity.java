/*
 * Hosts two order lists in a pager that does not slide on its own, driven by a custom tab bar, and
 * shows a count badge for each tab. beforeInit puts the two fragments into a fixed array (index 0
 * health package list, index 1 service list), and initUI builds the adapter over that array. A tab
 * tap moves the pager, and a page change moves the tab back and logs an analytics event. Badge
 * counts come from the OrderRedPointMgr singleton at start and whenever its listener fires; the
 * listener is added in initUI and removed in onDestroy.
 */
package com.evvivio.mumian.module.main.ordermanagement;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsActivity;
import com.evvivio.mumian.common.abs.BaseOnBadgeListener;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.mgr.OrderRedPointMgr;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.widget.navbarlib.FtTabLayout;
import com.evvivio.mumian.common.widget.tab.OrderTab;
import com.evvivio.mumian.common.widget.viewpage.CtrlViewPager;

/**
 * 订单管理页面
 */
public class OrderManagementActivity extends AbsActivity implements FtTabLayout.OnSelectedChangeListener {
    @BindView(R.id.tab1)
    OrderTab mTab1;
    @BindView(R.id.tab2)
    OrderTab mTab2;
    @BindView(R.id.layout_tab)
    FtTabLayout mLayoutTab;
    @BindView(R.id.tv_badge)
    TextView mTvbadge;
    @BindView(R.id.tv_badge2)
    TextView mTvbadge2;
    @BindView(R.id.vp_fragment)
    CtrlViewPager mVpFragment;
    @BindView(R.id.iv_left_icon2)
    ImageView mBack;

    /**
     * Only the back icon is wired here, and tapping it closes the activity.
     */
    @OnClick({R.id.iv_left_icon2})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left_icon2) {
            finish();
        }
    }

    private MyFragmentPageAdapter mMyFragmentPageAdapter;
    private HealthPackageOrderListFragment mHealthPackageOrderListFragment;
    private ServiceOrderListFragment mServiceOrderListFragment;

    /**
     * The array order sets the page order, and tab indices and pager positions share it: 0 is the
     * health package list, 1 is the service list.
     */
    Fragment[] mFragmentList = new Fragment[2];

    @Override
    public void beforeInit(Bundle savedInstanceState) {
        super.beforeInit(savedInstanceState);
        // The array must be filled before initUI builds the adapter, since getItem returns these
        // entries as they are.
        mServiceOrderListFragment = new ServiceOrderListFragment();
        mHealthPackageOrderListFragment = new HealthPackageOrderListFragment();
        mFragmentList[0] = mHealthPackageOrderListFragment;
        mFragmentList[1] = mServiceOrderListFragment;
    }

    @Override
    public void initUI() {
        super.initUI();
        // With this behavior only the visible page's fragment is resumed; pages off screen stay at
        // most started.
        mMyFragmentPageAdapter = new MyFragmentPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mVpFragment.setAdapter(mMyFragmentPageAdapter);
        mVpFragment.addOnPageChangeListener(new MyPageChangeListenr());
        mLayoutTab.setOnSelectedChangeListener(this);
        // The activity opens on the first tab, the health package list.
        mLayoutTab.setCurrentIndex(0);
        EventUtil.onEvent(getApplicationContext(), EventId.MY_ORDER);
        // Badges are drawn once from the totals the manager already holds, then kept current
        // through the listener.
        updateBadge();
        OrderRedPointMgr.getInstance().addListener(onBadgeListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener stops the singleton manager from calling back into a destroyed
        // activity.
        OrderRedPointMgr.getInstance().removeListener(onBadgeListener);
    }

    /**
     * The callback's arguments are not used; updateBadge reads both totals again from the manager.
     */
    BaseOnBadgeListener onBadgeListener = new BaseOnBadgeListener() {
        @Override
        public void onOrderTotal(int orderTotal, int healthTotal, int serviceTotal) {
            super.onOrderTotal(orderTotal, healthTotal, serviceTotal);
            updateBadge();
        }
    };

    @Override
    public boolean onSelectedChange(View view, int index) {

        // Passing false jumps straight to the page without a smooth scroll.
        mVpFragment.setCurrentItem(index, false);
        return false;
    }


    /**
     * getItem hands back the prebuilt instances from mFragmentList. FragmentPagerAdapter only asks
     * for an item when its fragment manager has no fragment for that position yet.
     */
    private class MyFragmentPageAdapter extends FragmentPagerAdapter {

        public MyFragmentPageAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragmentList[position];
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

    /**
     * Keeps the tab bar in step when the user swipes, and logs a different event for each of the
     * two pages.
     */
    private class MyPageChangeListenr extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (position == 0) {
                EventUtil.onEvent(getApplicationContext(), EventId.MY_ORDER_HEALTH);
            } else if (position == 1) {
                EventUtil.onEvent(getApplicationContext(), "my_order_service");
            }
            mLayoutTab.setCurrentIndex(position, false);
        }
    }

    /**
     * A badge is shown only when its count is above zero, and is hidden with GONE otherwise. For
     * example, healthTotal 3 shows "3" on the first tab; a serviceTotal of 0 hides the second
     * badge.
     */
    private void updateBadge() {
        int healthTotal = OrderRedPointMgr.getInstance().getHealthOrderTotal();
        if (healthTotal > 0) {
            mTvbadge.setVisibility(View.VISIBLE);
            mTvbadge.setText("" + healthTotal);
        } else {
            mTvbadge.setVisibility(View.GONE);
        }
        int serviceTotal = OrderRedPointMgr.getInstance().getServiceOrderTotal();
        if (serviceTotal > 0) {
            mTvbadge2.setVisibility(View.VISIBLE);
            mTvbadge2.setText("" + serviceTotal);
        } else {
            mTvbadge2.setVisibility(View.GONE);
        }
    }


    @Override
    public int contentLayoutId() {
        return R.layout.activity_order_management;
    }
}
