package com.evvivio.mumian.common.abs;

import com.evvivio.mumian.common.mgr.OrderRedPointMgr;

/**
 * Empty defaults for every callback, so listeners override just the order counts they use.
 */
public class BaseOnBadgeListener implements OrderRedPointMgr.OnBadgeListener {

    @Override
    public void onOrderTotal(int total, int pending, int completed) {

    }

    @Override
    public void onOrderServiceTotal(int total, int serviceTotal) {

    }

    @Override
    public void onOrderHealthTotal(int total, int healthTotal, int reviewTotal) {

    }
}
