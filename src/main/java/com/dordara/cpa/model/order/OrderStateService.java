package com.dordara.cpa.model.order;

import com.dordara.cpa.httpbean.ZYGetOrderState;
import com.dordara.cpa.net.DataCallback;

/**
 * Looks up an order's state by its String id, and the reply arrives through dataCallback.
 */
public interface OrderStateService {
    void getOrderState(String orderId, DataCallback<ZYGetOrderState> dataCallback);
}
