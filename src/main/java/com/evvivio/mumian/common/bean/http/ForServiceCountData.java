/*
 * Wraps one int count, with a getter and setter, that reads 0 until it is set.
 */
package com.evvivio.mumian.common.bean.http;

public class ForServiceCountData {
    /**
    * 待服务数量
    * */
    private int forServiceCount;

    public int getForServiceCount() {
        return forServiceCount;
    }

    public void setForServiceCount(int forServiceCount) {
        this.forServiceCount = forServiceCount;
    }
}
