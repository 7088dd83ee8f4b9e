/*
 * A read-only pair of ints with no setters; both read 0 when absent.
 */
package com.os.mdigs.bean.shop;

public class CountMap {
    private int order_status;//订单状态

    private int status;//该状态的订单数

    public int getOrder_status() {
        return order_status;
    }

    public int getStatus() {
        return status;
    }
}
