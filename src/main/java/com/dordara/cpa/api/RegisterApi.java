/*
 * Handles registration and password recovery, the only requests in the document that sign no
 * UserSession values. Both put Mobile, JiaoYanMa, PassWord and AppId 81, sign them, and call
 * ApiService.register, so only the method-name string distinguishes the two operations. Results
 * arrive as ZYRegisterBean through a DataCallback.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.RegisterContract;
import com.dordara.cpa.httpbean.ZYRegisterBean;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

/**
 * 注册/找回密码 API 实现
 * 对应接口: RegisterContract.Model, RegisterContract.PasswordModel
 */
public class RegisterApi implements RegisterContract.Model, RegisterContract.PasswordModel {

    /**
     * 注册
     * API: ZhuKuaiApi.Product.Register
     * HTTP方法: register
     */
    @Override
    public void register(String Mobile, String JiaoYanMa, String PassWord, String LoginTypeId,
                         String Modal, String OpenType, String OpenId, String QuDaoBao,
                         final DataCallback<ZYRegisterBean> callback) {
        // Registration adds QuDaoBao, LoginTypeId, Modal, OpenType and OpenId to the signed
        // values, each put as the caller gives it.
        RequestParams params = new RequestParams();
        params.put("Mobile", Mobile);
        params.put("QuDaoBao", QuDaoBao);
        params.put("JiaoYanMa", JiaoYanMa);
        params.put("PassWord", PassWord);
        params.put("LoginTypeId", LoginTypeId);
        params.put("Modal", Modal);
        params.put("OpenType", OpenType);
        params.put("OpenId", OpenId);
        params.put("AppId", 81);
        String signature = params.sign(params);

        ApiClient.get("https://api.exam-service.example/api/")
            .create(ApiService.class)
            .register("ZhuKuaiApi.Product.Register", "2", String.valueOf(System.currentTimeMillis()), signature)
            .a(a.a.a.b.a_2.a())
            .c(a.a.m.b_2.d())
            .f(new CallbackAdapter(callback));
    }

    /**
     * 找回密码
     * API: ZhuKuaiApi.Product.FindPassWord
     * HTTP方法: register (复用)
     */
    @Override
    public void findPassword(String Mobile, String JiaoYanMa, String PassWord, final DataCallback<ZYRegisterBean> callback) {
        // findPassword signs only Mobile, JiaoYanMa, PassWord and AppId, then reuses register with
        // ZhuKuaiApi.Product.FindPassWord, so its response is also typed as ZYRegisterBean.
        RequestParams params = new RequestParams();
        params.put("Mobile", Mobile);
        params.put("JiaoYanMa", JiaoYanMa);
        params.put("PassWord", PassWord);
        params.put("AppId", 81);
        String signature = params.sign(params);

        ApiClient.get("https://api.exam-service.example/api/")
            .create(ApiService.class)
            .register("ZhuKuaiApi.Product.FindPassWord", "2", String.valueOf(System.currentTimeMillis()), signature)
            .a(a.a.a.b.a_2.a())
            .c(a.a.m.b_2.d())
            .f(new CallbackAdapter(callback));
    }
}
