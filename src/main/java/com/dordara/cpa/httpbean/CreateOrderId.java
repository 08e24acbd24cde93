/*
 * Holds the new order's id as a string, null until it is set.
 */
package com.dordara.cpa.httpbean;

/**
 * A new order: its id.
 */
public class CreateOrderId {
    private String OrderId;

    public String getOrderId() {
        return OrderId;
    }
}
