/*
 * Signs in either with a user name and password or with an open type and open id. Neither method
 * reads UserSession. Each puts its credentials, Modal, LoginTypeId and app id into RequestParams,
 * signs them, and sends the signed string to ApiService under its own method name and version. The
 * result is wrapped in a CallbackAdapter.
 */
package com.dordara.cpa.api;

import android.content.Context;

import com.dordara.cpa.contract.LoginContract.LoginService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.httpbean.ZYLoginBean;
import com.dordara.cpa.httpbean.ZYSFLogin;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class LoginApi implements LoginService {
    @Override
    public void loginByPassword(Context context, String userName, String pwd, String modal, String loginTypeId, DataCallback<ZYLoginBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserName", userName);
        params.put("Password", pwd);
        params.put("Modal", modal);
        params.put("LoginTypeId", loginTypeId);
        params.put("AppId", 81);
        // Only this login puts a TimeStamp key into the signed params. A second currentTimeMillis
        // reading is passed separately below and can differ from it by a few milliseconds.
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));

        String encrypted = params.sign(params);
        // Password login uses version "1" and an Android.WangXiaoV2 method name.
        ApiClient.get("https://api.example/api/").create(ApiService.class)
                .login("Android.WangXiaoV2.Login",
                        "1",
                        String.valueOf(System.currentTimeMillis()),
                        encrypted)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter<>(callback));
    }
    /**
     * Sends openType and openId in place of a user name and password.
     */
    @Override
    public void loginByThirdParty(String openType, String openId, String modal, String loginTypeId, DataCallback<ZYSFLogin> callback) {
        // No TimeStamp key is put here, unlike loginByPassword, so only the timestamp argument
        // carries the time.
        RequestParams params = new RequestParams();
        params.put("OpenType", openType);
        params.put("OpenId", openId);
        params.put("Modal", modal);
        params.put("LoginTypeId", loginTypeId);
        params.put("AppId", 81);

        String encrypted = params.sign(params);
        // Uses version "2" and a JingJiShiApi method name, and the result is typed ZYSFLogin
        // rather than ZYLoginBean.
        ApiClient.get("https://api.example/api/").create(ApiService.class)
                .thirdPartyLogin("JingJiShiApi.ShiProductV2.DiSanFang",
                        "2",
                        String.valueOf(System.currentTimeMillis()),
                        encrypted)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter<>(callback));
    }
}
