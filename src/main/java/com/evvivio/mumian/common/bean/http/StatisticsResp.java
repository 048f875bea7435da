/*
 * Holds order statistics counts plus an id and a version, all ints matching the sample in its doc
 * comment, with plain getters and setters.
 */
package com.evvivio.mumian.common.bean.http;

public class StatisticsResp {
    /**
     * {
     *     "deliveredCount": 0,
     *     "heathCount": 0,
     *     "id": 0,
     *     "refundCount": 0,
     *     "serviceCount": 0,
     *     "version": 0
     * }
     */
    private int deliveredCount;

    /**
     * The field is spelled heathCount, as is the key in the sample above, and its accessors use
     * the same spelling.
     */
    private int heathCount;

    private int id;

    private int refundCount;

    private int serviceCount;

    /**
     * version is stored as an int like the counts; the class never compares or increments it.
     */
    private int version;

    public int getDeliveredCount() {
        return deliveredCount;
    }

    public void setDeliveredCount(int deliveredCount) {
        this.deliveredCount = deliveredCount;
    }

    public int getHeathCount() {
        return heathCount;
    }

    public void setHeathCount(int heathCount) {
        this.heathCount = heathCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRefundCount() {
        return refundCount;
    }

    public void setRefundCount(int refundCount) {
        this.refundCount = refundCount;
    }

    public int getServiceCount() {
        return serviceCount;
    }

    public void setServiceCount(int serviceCount) {
        this.serviceCount = serviceCount;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
