/*
 * Requests the AliPay payment information for one order. The session credentials, the order id and
 * the app id go into RequestParams, and the params are signed. The signed string is passed to
 * ApiService.aliPayKey with version "2", and the ZYOrderPayAliInfo result reaches the caller
 * through a CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.AliPayInfoContract.AliPayInfoService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYOrderPayAliInfo;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class AliPayInfoApi implements AliPayInfoService {
    @Override
    public void loadAliPayInfo(String orderId, DataCallback<ZYOrderPayAliInfo> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // orderId is put exactly as given, with no null or empty check here.
        params.put("OrderId", orderId);
        params.put("AppId", 81);

        // Uses a ZhuKuaiApi method name, while WxPayInfoApi uses a Common method name.
        String signed = params.sign(params);
        // The timestamp argument is read fresh for each call, so two calls for the same order
        // differ in that argument.
        ApiClient.get("https://api.example/api/").create(ApiService.class)
                .aliPayKey("ZhuKuaiApi.UserInfoApi.GetAliPayKeyString",
                        "2",
                        String.valueOf(System.currentTimeMillis()),
                        signed)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter<>(callback));
    }
}
