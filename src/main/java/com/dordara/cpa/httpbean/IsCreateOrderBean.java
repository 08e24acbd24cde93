/*
 * IsOrder reads false when unset, and OrderId stays null when the reply omits it.
 */
package com.dordara.cpa.httpbean;

/**
 * Whether the user has an order for the package (IsOrder), and the latest one's id.
 */
public class IsCreateOrderBean {
    private boolean IsOrder;
    private String OrderId;

    public boolean getIsOrder() {
        return IsOrder;
    }

    public String getOrderId() {
        return OrderId;
    }
}
