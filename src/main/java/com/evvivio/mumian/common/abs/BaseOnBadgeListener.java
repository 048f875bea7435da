/*
 * Gives empty bodies for the order, service and health badge callbacks of
 * OrderRedPointMgr.OnBadgeListener, so a listener can override just the ones it uses.
 */
package com.evvivio.mumian.common.abs;

import com.evvivio.mumian.common.mgr.OrderRedPointMgr;

public class BaseOnBadgeListener implements OrderRedPointMgr.OnBadgeListener {

    @Override
    public void onOrderTotal(int orderTotal, int healthTotal, int serviceTotal) {

    }

    @Override
    public void onOrderServiceTotal(int serviceTotal, int serviceServiceTotal) {

    }

    @Override
    public void onOrderHealthTotal(int healthTotal, int pendingShipTotal, int pendingRefundTotal) {

    }
}
