/*
 * Saves a new profile image given as base64 text. The session credentials are signed into req. The
 * image travels beside req as its own UImg part of a multipart map, together with the method,
 * version and timestamp parts.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.ListCallback;
import com.dordara.cpa.net.PartMapBuilder;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.ZYSaveImageBean;

import java.util.Map;

/**
 * 保存头像 api
 */
public class HeadImageUploader {

    public void uploadHeadImage(String base64Image, ListCallback<ZYSaveImageBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 81);
        String req = params.sign(params);

        // UImg is added as a separate part, not through params.put, so the image text is not
        // included in the string that sign produced.
        Map<String, okhttp3.RequestBody> map = PartMapBuilder.create()
                .add("method", "ZhuKuaiApi.UserInfoApi.SaveUserHeadImage")
                .add("v", "2")
                .add("timestamp", String.valueOf(System.currentTimeMillis()))
                .add("UImg", base64Image)
                .add("req", req)
                .build();
        ApiClient.get("https://apiserver.example/api/")
                .create(ApiService.class)
                .saveUserHeadImage(map)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }
}
