/*
 * Takes an orderId and a state, both strings, and delivers a ZYOrderDetails through the callback.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYOrderDetails;
import com.dordara.cpa.net.DataCallback;

public interface OrderDetailContract {
    interface OrderDetailService {
        void loadOrderDetails(String orderId, String state, DataCallback<ZYOrderDetails> callback);
    }
}
