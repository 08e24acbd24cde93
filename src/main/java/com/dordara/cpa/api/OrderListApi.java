/*
 * Loads the user's order list filtered by a type string. The session credentials, app id and type
 * go into RequestParams and are signed. The signed string is sent through ApiService.userOrderList
 * with version "2", and the ZYMyOrder result reaches the callback via a CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.OrderListContract.OrderListService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYMyOrder;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class OrderListApi implements OrderListService {
    @Override
    public void loadUserOrders(String type, DataCallback<ZYMyOrder> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 81);
        // The key is lowercase "state", unlike "State" in OrderDetailApi, and type is put without
        // any check.
        params.put("state", type);

        String signed = params.sign(params);
        ApiClient.get("https://api.example/api/").create(ApiService.class)
                .userOrderList("ZhuKuaiApi.UserInfoApiV2.GetUserOrderList",
                        "2",
                        String.valueOf(System.currentTimeMillis()),
                        signed)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter<>(callback));
    }
}
