/*
 * State is an int, 0 for unpaid and 1 for paid, as in ZYOrderDetails; when unset it also reads 0.
 */
package com.dordara.cpa.httpbean;

/**
 * One order's state: 0 unpaid, 1 paid.
 */
public class ZYGetOrderState {
    private String OrderId;
    private int State;

    public String getOrderId() {
        return OrderId;
    }

    public int getState() {
        return State;
    }
}
