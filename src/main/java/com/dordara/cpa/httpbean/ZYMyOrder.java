/*
 * Wraps a list of ZYOrderDetails entries, all of one state.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * The user's orders of one state.
 */
public class ZYMyOrder {
    private List<ZYOrderDetails> Orders;

    public List<ZYOrderDetails> getOrders() {
        return Orders;
    }
}
