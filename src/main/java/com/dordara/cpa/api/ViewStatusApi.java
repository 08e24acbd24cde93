/*
 * Sends a signed IsChaKan request for one message id. The id goes into RequestParams under
 * XiaoXiId with the session credentials and app id, and the params are signed. The signed string
 * is passed to ApiService.isChaKan with version "2", and the ZYIsTranslate result reaches the
 * caller through a CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.ViewStatusContract.ViewStatusService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYIsTranslate;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class ViewStatusApi implements ViewStatusService {
    @Override
    public void loadViewStatus(String xiaoXiId, DataCallback<ZYIsTranslate> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // xiaoXiId is put as the given String, with no null or empty check here.
        params.put("XiaoXiId", xiaoXiId);
        params.put("AppId", 81);

        String encrypted = params.sign(params);
        // The timestamp argument is read fresh for each call, so repeated checks of the same
        // message differ in that argument.
        ApiClient.get("https://api.example/api/").create(ApiService.class)
                .isChaKan("ZhuKuaiApi.UserInfoApi.IsChaKan",
                        "2",
                        String.valueOf(System.currentTimeMillis()),
                        encrypted)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter<>(callback));
    }
}
