/*
 * Caches order badge counts for the current studio and pushes them to registered listeners. req()
 * asks the server for order statistics, derives health, service and overall totals from the three
 * counts returned, then calls notifyOfChange. That hands each listener all six values through
 * three callbacks. Getters return the last stored values, which stay 0 until a request succeeds.
 */
package com.evvivio.mumian.common.mgr;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.StatisticsResp;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;

import java.util.ArrayList;
import java.util.List;

public class OrderRedPointMgr {


    private static OrderRedPointMgr instance;


    /**
     * Sum of healthOrderTotal and serviceOrderTotal.
     */
    int orderTotal;

    /**
     * Pending-ship plus pending-refund; pending-ship is filled from the server's deliveredCount.
     */
    int healthOrderTotal;
    int healthOrderPendingShipTotal;
    int healthOrderPendingRefundTotal;

    int serviceOrderTotal;
    int serviceOrderServiceTotal;

    private OrderRedPointMgr() {
    }

    public static OrderRedPointMgr getInstance() {
        if (instance == null) {
            instance = new OrderRedPointMgr();
        }
        return instance;
    }

    public int getOrderTotal() {
        return orderTotal;
    }

    public int getHealthOrderTotal() {
        return healthOrderTotal;
    }

    public int getHealthOrderPendingShipTotal() {
        return healthOrderPendingShipTotal;
    }

    public int getHealthOrderPendingRefundTotal() {
        return healthOrderPendingRefundTotal;
    }

    public int getServiceOrderTotal() {
        return serviceOrderTotal;
    }

    public int getServiceOrderServiceTotal() {
        return serviceOrderServiceTotal;
    }

    /**
     * Does nothing when no studio is selected. On failure, or when the response is not a success,
     * the stored counts and the listeners are left untouched.
     */
    public void req() {
        Studio studio = MuMianApplication.getStudio();
        if (studio == null) {
            return;
        }
        RetrofitMgr.getInstance().create(AppService.class).orderStatistics(studio.getId())
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<StatisticsResp>>() {
                    @Override
                    public void doSuccess(BaseResp<StatisticsResp> result) {
                        if (result.isSuccess()) {
                            StatisticsResp payload = result.getPayload();
                            int deliveredCount = payload.getDeliveredCount();
                            int refundCount = payload.getRefundCount();
                            int serviceCount = payload.getServiceCount();

                            healthOrderPendingShipTotal = deliveredCount;
                            healthOrderPendingRefundTotal = refundCount;
                            // Example: deliveredCount 3, refundCount 2 and serviceCount 4 give
                            // health 5, service 4 and overall 9.
                            healthOrderTotal = (healthOrderPendingRefundTotal + healthOrderPendingShipTotal);

                            serviceOrderServiceTotal = serviceCount;
                            serviceOrderTotal = (serviceOrderServiceTotal);

                            orderTotal = healthOrderTotal + serviceOrderTotal;

                            notifyOfChange();
                        }
                    }

                    @Override
                    public void doFail(Throwable t) {
                    }
                });

    }

    private void notifyOfChange() {
        // Each listener gets the overall, health and service callbacks in that order.
        for (OnBadgeListener listener : listeners) {
            listener.onOrderTotal(orderTotal, healthOrderTotal, serviceOrderTotal);
            listener.onOrderHealthTotal(healthOrderTotal, healthOrderPendingShipTotal, healthOrderPendingRefundTotal);
            listener.onOrderServiceTotal(serviceOrderTotal, serviceOrderServiceTotal);
        }
    }

    /**
     * The singleton holds strong references, so a listener should be removed when its owner goes
     * away; contains() keeps a listener from being added twice.
     */
    List<OnBadgeListener> listeners = new ArrayList<>();

    public void addListener(OnBadgeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnBadgeListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * Receives totals split three ways: overall with its two parts, health with pending-ship and
     * pending-refund, and service with its service count.
     */
    public interface OnBadgeListener {
        void onOrderTotal(int orderTotal, int healthTotal, int serviceTotal);

        void onOrderHealthTotal(int healthTotal, int pendingShipTotal,
                                int pendingRefundTotal);

        void onOrderServiceTotal(int serviceTotal, int serviceServiceTotal);

    }

}
