/*
 * Loads the live class list. Only the session credentials and app id are put into RequestParams,
 * which are signed and sent through ApiService.liveClassData with version "2". The ZYLiveClass
 * result is delivered via a CallbackAdapter around the caller's callback.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.LiveClassListContract.LiveClassListService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYLiveClass;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class LiveClassListApi implements LiveClassListService {
    @Override
    public void loadLiveClasses(DataCallback<ZYLiveClass> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 81);

        // There is no per-request argument, so two calls under the same session build the same
        // params and differ only in the timestamp argument.
        String encrypted = params.sign(params);
        ApiClient.get("https://api.example/api/").create(ApiService.class)
                .liveClassData("ZhuKuaiApi.UserInfoApi.LiveClassData",
                        "2",
                        String.valueOf(System.currentTimeMillis()),
                        encrypted)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter<>(callback));
    }
}
