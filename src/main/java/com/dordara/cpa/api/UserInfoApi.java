/*
 * Serves the current user's profile, message list and study info. Each method signs the session
 * group id, auth key and a fixed AppId, plus a fixed WeiZhi for messages, into one string. It
 * sends that string through an ApiService from ApiClient with "2" and the current time, and
 * delivers the reply to the caller's DataCallback through a CallbackAdapter. The methods share no
 * state apart from what UserSession returns.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.StudyInfoBean;
import com.dordara.cpa.httpbean.ZYGetUserInfo;
import com.dordara.cpa.httpbean.ZYMessageList;
import com.dordara.cpa.model.userinfo.UserInfoService;

/**
 * 获取用户信息 API
 */
public class UserInfoApi implements UserInfoService {

    /**
     * The profile request sends only the session fields and AppId. The method takes no other
     * input.
     */
    @Override
    public void getUserInfo(DataCallback<ZYGetUserInfo> dataCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", 81);
        String params = requestParams.sign(requestParams);
        ApiClient.get("https://server.example/api/")
                .create(ApiService.class)
                .getUserInfo("ZhuKuaiApi.UserInfoApi.GetUserInfor", "2", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }


    @Override
    public void getMessageList(DataCallback<ZYMessageList> dataCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        // WeiZhi is fixed to "10" here, while InformationApi.getInformationCarousel takes the same
        // key from its caller.
        requestParams.put("WeiZhi", "10");
        requestParams.put("AppId", 81);
        String params = requestParams.sign(requestParams);
        ApiClient.get("https://server.example/api/")
                .create(ApiService.class)
                .getMessageList("ZhuKuaiApi.Product.GetZiXunData", "2", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }

    /**
     * getStudyInfo sends the same fields as getUserInfo. Only the service method, the server
     * method name and the StudyInfoBean result differ.
     */
    @Override
    public void getStudyInfo(DataCallback<StudyInfoBean> dataCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", 81);
        String params = requestParams.sign(requestParams);
        ApiClient.get("https://server.example/api/")
                .create(ApiService.class)
                .getStudyInfo("ZhuKuaiApi.UserInfoApiV2.GetStudyInfor", "2", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }
}
