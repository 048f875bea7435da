package com.evvivio.mumian.common.bean.im;

/**
 * Data of a patient's refund request for a service.
 */
public class PatientAppliesRefundServiceData {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
