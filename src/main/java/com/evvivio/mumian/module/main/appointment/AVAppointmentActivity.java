/*
 * Shows three appointment-list pages in a ViewPager and keeps them in step with a custom tab bar.
 * initBodyUI wires the adapter and both listeners: choosing a tab moves the pager, and swiping a
 * page moves the tab highlight. Each page is an AVAppointmentFragment that gets a status number
 * through its arguments. The fragments call back into requestCount, which fetches the current
 * studio's pending count and writes it into the pending-call tab label.
 */
package com.evvivio.mumian.module.main.appointment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ForServiceCountData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.widget.navbarlib.FtTabLayout;
import com.evvivio.mumian.common.widget.tab.MessageTab;

public class AVAppointmentActivity extends AbsTitleActivity implements FtTabLayout.OnSelectedChangeListener {

    @BindView(R.id.tab_pending_call)
    MessageTab mTabPendingCall;
    @BindView(R.id.tab_finish)
    MessageTab mTabFinish;
    @BindView(R.id.tab_all)
    MessageTab mTabAll;
    @BindView(R.id.layout_tab)
    FtTabLayout mLayoutTab;
    @BindView(R.id.vp_fragment)
    ViewPager mVpFragment;

    private MyFragmentAdapter mFragmentAdapter;
    /**
     * The three pages are created once with the activity and reused, so getItem hands out these
     * same instances rather than building new ones.
     */
    Fragment[] mFragmentList = new Fragment[]{new AVAppointmentFragment(), new AVAppointmentFragment(),
            new AVAppointmentFragment()};
    /**
     * Runs parallel to mFragmentList: the page at position i gets status mAppointmentStatus[i], so
     * position 0 gets 1, position 1 gets 2 and position 2 gets 3. The two arrays must keep the
     * same length.
     */
    int[] mAppointmentStatus = new int[]{1,2,3};

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("音视频预约");
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state, and the other pages stay started.
        mFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mVpFragment.setAdapter(mFragmentAdapter);
        mLayoutTab.setOnSelectedChangeListener(this);
        // Highlights the first tab to match the pager, which starts on page 0.
        mLayoutTab.setCurrentIndex(0);
        mVpFragment.addOnPageChangeListener(new MyPageChangeListenr());
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_av_appointment;
    }

    private class MyFragmentAdapter extends FragmentPagerAdapter {

        public MyFragmentAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            // Each call replaces the fragment's arguments with a new bundle that holds only its
            // status under "tabNo", which AVAppointmentFragment.beforeInit reads.
            Fragment fragment = mFragmentList[position];
            Bundle bundle = new Bundle();
            bundle.putInt("tabNo",mAppointmentStatus[position]);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragmentList.length;
        }
    }

    private class MyPageChangeListenr extends ViewPager.SimpleOnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Copies a swipe onto the tab bar so that the highlighted tab follows the visible
            // page.
            mLayoutTab.setCurrentIndex(position, false);
        }
    }

    @Override
    public boolean onSelectedChange(View view, int position) {
        // A tab position past the last page leaves the pager where it is, which keeps
        // mFragmentList from being indexed out of range.
        if (position >= mFragmentList.length) {
            return false;
        }
        // Switches pages without the sliding animation.
        mVpFragment.setCurrentItem(position, false);
        return false;
    }

    /**
     * Called by the fragments when they load their first page. If there is no current studio there
     * is no id to query, so nothing is requested and the label keeps its text.
     */
    public void requestCount(){
        Studio studio = MuMianApplication.getStudio();
        if (null == studio){
            return;
        }
        reqestCount(studio.getId());
    }

    private void reqestCount(String studioId){
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .forServiceCount(studioId)
                .compose(NetScheduler.<BaseResp<ForServiceCountData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<ForServiceCountData>>() {
                    @Override
                    public void doSuccess(BaseResp<ForServiceCountData> data) {
                        // An unsuccessful response or a failed request leaves the label unchanged.
                        if (data.isSuccess()){
                            ForServiceCountData forServiceCountData = data.getPayload();
                            int count = forServiceCountData.getForServiceCount();
                            // The label shows the count only when it is positive. A zero count
                            // shows the plain label.
                            if (count > 0){
                                mTabPendingCall.setText("待通话("+count+")");
                            } else {
                                mTabPendingCall.setText("待通话");
                            }
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {

                    }
                });
    }
}
