/*
 * Fetches the state of one order. The session group id, auth key, the caller's orderId and a fixed
 * AppId are signed into one string and sent through an ApiService from ApiClient with "2" and the
 * current time. The reply goes to the DataCallback through a CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.ZYGetOrderState;
import com.dordara.cpa.model.order.OrderStateService;

public class OrderStateApi implements OrderStateService {

    @Override
    public void getOrderState(String orderId, DataCallback<ZYGetOrderState> dataCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        // orderId is not checked here. Each call sends a single request, so any repeated state
        // checks are up to the caller.
        requestParams.put("OrderId", orderId);
        requestParams.put("AppId", 81);
        String params = requestParams.sign(requestParams);
        ApiClient.get("https://server.example/api/")
                .create(ApiService.class)
                .getOrderState("ZhuKuaiApi.UserInfoApi.GetOrderState", "2", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }

}
