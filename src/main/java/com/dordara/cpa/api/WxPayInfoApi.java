/*
 * Requests the WeiXin payment information for one order. The session credentials, app id and order
 * id go into RequestParams, and the params are signed. The signed string is passed to
 * ApiService.weiXinPay with version "2", and the ZYOrderPayWxInfo result reaches the caller via a
 * CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.WxPayInfoContract.WxPayInfoService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYOrderPayWxInfo;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class WxPayInfoApi implements WxPayInfoService {
    @Override
    public void loadWxPayInfo(String orderId, DataCallback<ZYOrderPayWxInfo> callback) {
        RequestParams params = new RequestParams();
        // UserAuthKey is put before UserGroupId here, the reverse of the other request classes;
        // both are read from UserSession at call time.
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("AppId", 81);
        // orderId is put as given, with no null or empty check here.
        params.put("OrderId", orderId);

        // The method name carries the Common prefix
        // rather than ZhuKuaiApi.
        String encrypted = params.sign(params);
        ApiClient.get("https://api.example/api/").create(ApiService.class)
                .weiXinPay("Common.AppPay.GetWeiXinPay",
                        "2",
                        String.valueOf(System.currentTimeMillis()),
                        encrypted)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter<>(callback));
    }
}
