/*
 * Runs a three-page intro pager and then hands off to login. initUI builds the page views once,
 * keeps them in mViews and shows them through GuidePagerAdapter, while GuideTransformer drives
 * each page's scroll effects. This activity listens for page changes: scroll offsets move the
 * GuideBar, and each settled change tells every page whether it is now the selected one.
 * Confirming on the last page records guide_show as false in Sp, opens LoginActivity and closes
 * this screen.
 */
package com.evvivio.mumian.module.login.guide;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obvetor.base.common.utils.Sp;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsActivity;
import com.evvivio.mumian.common.widget.GuideBar;
import com.evvivio.mumian.module.login.LoginActivity;
import com.evvivio.mumian.module.login.guide.page.GuideBaseView;
import com.evvivio.mumian.module.login.guide.page.GuidePage1;
import com.evvivio.mumian.module.login.guide.page.GuidePage2;
import com.evvivio.mumian.module.login.guide.page.GuidePage3;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AbsActivity implements ViewPager.OnPageChangeListener {

    private static final String TAG = "GuideActivity";
    @BindView(R.id.vp_guide)
    ViewPager mVpGuide;

    /**
     * Filled once in initUI and never replaced, so the adapter hands out the same view objects
     * every time and a page keeps its fields after being removed and added again.
     */
    private List<View> mViews = new ArrayList<>();

    private GuidePagerAdapter mGuidePagerAdapter;

    @BindView(R.id.bar)
    GuideBar mBar;

    @Override
    public void initUI() {
        super.initUI();
        mViews.add(new GuidePage1(this));
        mViews.add(new GuidePage2(this));
        GuidePage3 page3 = new GuidePage3(this);
        page3.setOnGuideListener(new GuidePage3.OnGuideListener() {
            @Override
            public void onOk() {
                page3.endAnim();
                Sp.putBoolean(GuideActivity.this, "guide_show", false);
                Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                startActivity(intent);
                // Finishing takes the guide off the back stack, so Back from login does not return
                // here.
                finish();
            }
        });
        mViews.add(page3);
        mGuidePagerAdapter = new GuidePagerAdapter();
        mVpGuide.setAdapter(mGuidePagerAdapter);
        mVpGuide.addOnPageChangeListener(this);
        // Passing true draws the pages in reverse order, and the transformer is called for each
        // attached page on every scroll step.
        mVpGuide.setPageTransformer(true, new GuideTransformer());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int contentLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d(TAG, "onPageScrolled() called with: position = [" + position + "], positionOffset = [" + positionOffset + "], positionOffsetPixels = [" + positionOffsetPixels + "]");
        // Passes the left page's index plus the fraction scrolled; halfway from page 0 to page 1
        // gives (0, 0.5).
        mBar.setPosition(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        Log.d(TAG, "onPageSelected() called with: position = [" + position + "]");
        // Every entry of mViews must be a GuideBaseView or this cast throws; exactly one page gets
        // pageSelected and the rest get pageUnSelected.
        for (int i=0;i<mViews.size();i++){
            GuideBaseView view = (GuideBaseView) mViews.get(i);
            if (position == i){
                view.pageSelected();
            }else {
                view.pageUnSelected();
            }

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Log.d(TAG, "onPageScrollStateChanged() called with: state = [" + state + "]");
    }

    public class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity check is enough because instantiateItem returns the view itself as the
            // page key.
            return view == object;
        }
    }
}
