/*
 * Takes one type string; the callback gets a ZYMyOrder or a failure message.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYMyOrder;
import com.dordara.cpa.net.DataCallback;

public interface OrderListContract {
    interface OrderListService {
        void loadUserOrders(String type, DataCallback<ZYMyOrder> callback);
    }
}
