/*
 * Sends one signed request for the user's live classes for an exam. examId goes in as ExamID
 * beside the session credentials and app id, and the params are signed. The signed string is
 * passed to ApiService.myLiveClass with version "2". The ZYMyLiveClassBean result is delivered
 * through a CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.MyLiveClassContract.MyLiveClassService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYMyLiveClassBean;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

/**
 * Loads the signed-in user's live classes, using the credentials in
 * UserSession at the moment of the call.
 */
public class MyLiveClassApi implements MyLiveClassService {
    @Override
    public void loadMyLiveClasses(int examId, DataCallback<ZYMyLiveClassBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // examId is put as a raw int, with no check for 0 or negative values.
        params.put("ExamID", examId);
        params.put("AppId", 81);

        String signed = params.sign(params);
        // RecordingApi sends the same keys and version and differs only in method name and result
        // type.
        ApiClient.get("https://api.example/api/").create(ApiService.class)
                .myLiveClass("ZhuKuaiApi.KeChengV2.MyKeChengZhiBo",
                        "2",
                        String.valueOf(System.currentTimeMillis()),
                        signed)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter<>(callback));
    }
}
