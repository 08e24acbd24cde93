/*
 * Implements AppUpdateContract.Model with two requests that follow one pattern. The values are put
 * into a RequestParams, the object signs itself, and only the resulting signature string goes to
 * the ApiService method, together with the method name, version "2" and the current time in
 * milliseconds. The reply reaches the caller's DataCallback through a CallbackAdapter passed at
 * the end of the call chain.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.AppUpdateContract;
import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.ZYUpdateVersion;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

/**
 * APP更新/优惠券 API 实现
 * 对应接口: AppUpdateContract.Model
 */
public class AppUpdateApi implements AppUpdateContract.Model {

    /**
     * 软件更新
     * API: Common.app.AppUpdate
     * HTTP方法: checkAppUpdate
     */
    @Override
    public void checkAppUpdate(String AppId, final DataCallback<ZYUpdateVersion> callback) {
        // AppId here comes from the caller as a String, while the other requests in the document
        // put the number 81.
        RequestParams params = new RequestParams();
        params.put("AppId", AppId);
        String signature = params.sign(params);

        ApiClient.get("https://api.exam-service.example/api/")
            .create(ApiService.class)
            .checkAppUpdate("Common.app.AppUpdate", "2", String.valueOf(System.currentTimeMillis()), signature)
            .a(a.a.a.b.a_2.a())
            .c(a.a.m.b_2.d())
            .f(new CallbackAdapter(callback));
    }

    /**
     * 领取优惠券
     * API: Common.Users.InsertYouHuiJuan
     * HTTP方法: insertCoupon
     */
    @Override
    public void getCouponList(final DataCallback<EmptyBean> callback) {
        // Despite the name getCouponList, this sends Common.Users.InsertYouHuiJuan through
        // insertCoupon. The callback is typed to EmptyBean, so no list is delivered to it.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 81);
        String signature = params.sign(params);

        ApiClient.get("https://api.exam-service.example/api/")
            .create(ApiService.class)
            .insertCoupon("Common.Users.InsertYouHuiJuan", "2", String.valueOf(System.currentTimeMillis()), signature)
            .a(a.a.a.b.a_2.a())
            .c(a.a.m.b_2.d())
            .f(new CallbackAdapter(callback));
    }
}
