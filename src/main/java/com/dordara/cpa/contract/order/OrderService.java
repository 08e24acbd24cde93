/*
 * createOrder takes packageId, youHuiQuanId and an int gold and yields CreateOrderId;
 * getOrderStatus takes packageId alone and yields IsCreateOrderBean; trackAdOrder yields
 * EmptyBean.
 */
package com.dordara.cpa.contract.order;

import com.dordara.cpa.httpbean.CreateOrderId;
import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.IsCreateOrderBean;
import com.dordara.cpa.net.DataCallback;

public interface OrderService {
    void createOrder(String packageId, String youHuiQuanId, int gold, DataCallback<CreateOrderId> callback);
    void getOrderStatus(String packageId, DataCallback<IsCreateOrderBean> callback);
    void trackAdOrder(String sourceTableId, String orderId, DataCallback<EmptyBean> callback);
}
