/*
 * Fetches WeChat Pay parameters for an order. The order id and the session credentials are signed
 * with a TimeStamp into req and sent to GetWeiXinParam through the three-argument call, and the
 * parsed ZYWeiXinPayParms goes to the DataCallback.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.ZYWeiXinPayParms;
import com.dordara.cpa.contract.PayParamsContract.PayParamsApi;

/**
 * 获取微信支付参数 api
 */
public class PayParamsLoader implements PayParamsApi {

    @Override
    public void loadPayParams(String orderId, DataCallback<ZYWeiXinPayParms> callback) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("OrderId", orderId);
        params.put("AppId", 81);
        // As in the password reset, the timestamp travels inside req rather than as its own
        // argument, but the version sent here is still "2".
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        String req = params.sign(params);
        ApiClient.get("https://apiserver.example/api/")
                .create(ApiService.class)
                .getWeiXinParam("ZhuKuaiApi.UserInfoApi.GetWeiXinParam", "2", req)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }
}
