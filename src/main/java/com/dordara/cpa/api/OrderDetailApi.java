/*
 * Fetches one order's details. The order id and state string join the session credentials and app
 * id in RequestParams, and the params are signed. The signed string goes to ApiService.orderDetail
 * with version "2", and the ZYOrderDetails result reaches the caller through a CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.OrderDetailContract.OrderDetailService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYOrderDetails;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class OrderDetailApi implements OrderDetailService {
    @Override
    public void loadOrderDetails(String orderId, String state, DataCallback<ZYOrderDetails> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("OrderId", orderId);
        // state is sent under the capitalised key State; OrderListApi sends its filter under a
        // lowercase state key instead.
        params.put("State", state);
        params.put("AppId", 81);

        String signed = params.sign(params);
        ApiClient.get("https://api.example/api/").create(ApiService.class)
                .orderDetail("ZhuKuaiApi.UserInfoApiV2.GetOrderXiangQIng",
                        "2",
                        String.valueOf(System.currentTimeMillis()),
                        signed)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter<>(callback));
    }
}
