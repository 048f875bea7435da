/*
 * Pairs a tab's display title with the order status code it filters on.
 */
package com.evvivio.mumian.module.main.ordermanagement;

public class OrderPageParam {

    public String title;
    public int status;

    public OrderPageParam(String title, int status) {
        this.title = title;
        this.status = status;
    }
}
