/*
 * Requests an auth key for a user name and level. It signs the current session values, a
 * TimeStamp, AppId 81 and both arguments, then passes the signature to ApiService.getAuthKey under
 * Android.Auth.GetAuthKey.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.AuthKeyContract;
import com.dordara.cpa.httpbean.ZYSmsBean;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

/**
 * 授权密钥 API 实现
 * 对应接口: AuthKeyContract.Model
 */
public class AuthKeyApi implements AuthKeyContract.Model {

    /**
     * Sent as version "1". No separate timestamp argument is passed; the
     * only timestamp is TimeStamp inside the signed values.
     */
    @Override
    public void getAuthKey(String UserName, int Level, final DataCallback<ZYSmsBean> callback) {
        // UserAuthKey and UserGroupId are read from UserSession at call time, so the request uses
        // whichever session is current when it runs.
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        params.put("AppId", 81);
        params.put("UserName", UserName);
        params.put("Level", Level);
        String signature = params.sign(params);

        // Unlike the other requests in the document, this chain passes a.a.m.b_2.b() to c instead
        // of a.a.m.b_2.d().
        ApiClient.get("https://api.exam-service.example/api/")
            .create(ApiService.class)
            .getAuthKey("Android.Auth.GetAuthKey", "1", signature)
            .a(a.a.a.b.a_2.a())
            .c(a.a.m.b_2.b())
            .f(new CallbackAdapter(callback));
    }
}
