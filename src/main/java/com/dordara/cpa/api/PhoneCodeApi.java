/*
 * Requests a phone code for a mobile number. The class implements both PhoneCodeService and
 * PhoneCodeRequest. Both of its methods build the same RequestParams from the mobile number, type
 * and app id, sign them, and call ApiService.getJiaoYanMa with version "2". The ZYPhoneCodeBean
 * result is delivered through a CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.PhoneCodeContract.PhoneCodeRequest;
import com.dordara.cpa.contract.PhoneCodeContract.PhoneCodeService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.httpbean.ZYPhoneCodeBean;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class PhoneCodeApi implements PhoneCodeService, PhoneCodeRequest {
    @Override
    public void sendPhoneCode(String userGroupId, String authKey, String mobile, String type, DataCallback<ZYPhoneCodeBean> callback) {
        // Only Mobile, Type and AppId are put; nothing is read from UserSession, so the request
        // carries no session credentials.
        RequestParams params = new RequestParams();
        params.put("Mobile", mobile);
        params.put("Type", type);
        params.put("AppId", 81);

        String signed = params.sign(params);
        ApiClient.get("https://api.example/api/").create(ApiService.class)
                .getJiaoYanMa("ZhuKuaiApi.Product.GetJiaoYanMa",
                        "2",
                        String.valueOf(System.currentTimeMillis()),
                        signed)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter<>(callback));
    }

    @Override
    public void sendPhoneCodeSimple(String mobile, String type, DataCallback<ZYPhoneCodeBean> callback) {
        RequestParams params = new RequestParams();
        params.put("Mobile", mobile);
        params.put("Type", type);
        params.put("AppId", 81);

        String signed = params.sign(params);
        ApiClient.get("https://api.example/api/").create(ApiService.class)
                .getJiaoYanMa("ZhuKuaiApi.Product.GetJiaoYanMa",
                        "2",
                        String.valueOf(System.currentTimeMillis()),
                        signed)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter<>(callback));
    }
}
