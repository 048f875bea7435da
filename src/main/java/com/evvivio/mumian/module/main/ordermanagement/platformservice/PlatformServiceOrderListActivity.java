/*
 * Shows the platform service order list, titled "平台服务订单". During body setup it places a new
 * PlatformServiceOrderListFragment into the layout_body container. All tab and paging behaviour
 * lives in that fragment.
 */
package com.evvivio.mumian.module.main.ordermanagement.platformservice;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;

/**
 * PlatformServiceOrderListActivity
 * description: 服务订单列表容器
 */

public class PlatformServiceOrderListActivity extends AbsTitleActivity {

    @BindView(R.id.layout_body)
    FrameLayout mLayoutBody;

    PlatformServiceOrderListFragment mFragment;
    private int mOrderType=1;

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_platform_service_order;
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        // 顶部的标题
        setTitle("平台服务订单");

        mFragment = new PlatformServiceOrderListFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in layout_body before adding the new one, so the
        // container holds exactly one list fragment.
        transaction.replace(R.id.layout_body, mFragment);
        transaction.commit();
    }

}
