/*
 * Resets a password using a user name and a verification code rather than a session, so no
 * UserGroupId or UserAuthKey is sent. The three fields, AppId and a timestamp are signed into req
 * and sent as Android.Auth.ChangePassword through the three-argument changePassword call.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.ZYZhaoHuiPassword;
import com.dordara.cpa.contract.PasswordResetContract.PasswordResetApi;

/**
 * 重置密码 api
 */
public class PasswordResetter implements PasswordResetApi {

    @Override
    public void resetPassword(String userName, String xiaoYanMa, String password,
                              DataCallback<ZYZhaoHuiPassword> callback) {
        RequestParams params = new RequestParams();
        params.put("UserName", userName);
        params.put("XiaoYanMa", xiaoYanMa);
        params.put("Password", password);
        params.put("AppId", 81);
        // The time is read once when it is put, before signing, so the value inside req is fixed
        // at that point.
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        // Sent as version "1". TimeStamp is packed inside req
        // instead of being passed as an argument.
        String req = params.sign(params);
        ApiClient.get("https://apiserver.example/api/")
                .create(ApiService.class)
                .changePassword("Android.Auth.ChangePassword", "1", req)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }
}
