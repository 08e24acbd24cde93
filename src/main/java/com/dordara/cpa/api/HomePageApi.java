/*
 * Fetches home page data. The method signs a fixed AppId into one string, sends it through an
 * ApiService from ApiClient with a server method name, "2" and the current time, and passes the
 * reply to the caller's DataCallback through a CallbackAdapter.
 */
package com.dordara.cpa.api;

import android.content.Context;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.ZYHomePage;
import com.dordara.cpa.model.homepage.HomePageService;

/**
 * 首页
 */
public class HomePageApi implements HomePageService{


    /**
     * 获取首页信息
     */
    @Override
    public void getHomePage(Context context, DataCallback<ZYHomePage> dataCallback) {
        // No session group id or auth key is put, so this request does not depend on UserSession.
        RequestParams requestParams = new RequestParams();
        requestParams.put("", "");
        requestParams.put("AppId", 81);
        String params = requestParams.sign(requestParams);
        ApiClient.get("https://server.example/api/")
                .create(ApiService.class)
                .getHomePage("ZhuKuaiApi.TiKu.GetDefaultGuangGao", "2", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }

}
