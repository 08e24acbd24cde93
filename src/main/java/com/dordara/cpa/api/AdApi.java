/*
 * Requests the startup image list and the pop-up ad from the server. Each method builds a
 * RequestParams from the session's group id and auth key plus a fixed AppId, and turns it into one
 * signed string. That string goes with a server method name and the current time to an ApiService
 * created through ApiClient. The reply reaches the caller's callback through a CallbackAdapter.
 * Neither method returns anything, and the class keeps no fields.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.ListCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.ADBean;
import com.dordara.cpa.httpbean.AlertGuangGaoBean;

/**
 * 广告 API
 */
public class AdApi {

    /**
     * 启动
     */
    public void getStartupImage(ListCallback<ADBean> dataCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", 81);
        // sign runs after the last put because params is a String fixed at this moment, so a field
        // put afterwards would not reach the request.
        String params = requestParams.sign(requestParams);
        // Passes "1" (from 1+"") as the second argument, where most
        // calls here pass "2". The timestamp is the millisecond clock as a decimal string, for
        // example 1700000000000 becomes "1700000000000".
        ApiClient.get("https://server.example/api/")
                .create(ApiService.class)
                .getStartupImage("Common.APP.GetKaiPinTu", 1+"", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }

    /**
     * 获取弹窗广告
     */
    public void getAlertAd(DataCallback<AlertGuangGaoBean> dataCallback) {
        // getAlertAd builds the same request as getStartupImage, also with "1" as the second
        // argument, but it uses a different server method name and a single-result DataCallback
        // instead of a ListCallback.
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", 81);
        String params = requestParams.sign(requestParams);
        ApiClient.get("https://server.example/api/")
                .create(ApiService.class)
                .getAlertAd("Common.App.GetAlertGuangGao", 1+"", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }

}
