/*
 * Handles paid course packages: one method fetches a package's detail and the other claims a free
 * package. Both methods sign the session group id, auth key, the caller's packageId and a fixed
 * AppId into one string. They send it through an ApiService from ApiClient with "2" and the
 * current time, and report to the caller's DataCallback through a CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.ZYPayBean;
import com.dordara.cpa.model.coursepay.CoursePayService;

/**
 * 课程购买实现
 */
public class CoursePayApi implements CoursePayService {


    /**
     * 付费课程套餐详情接口
     */
    @Override
    public void getCoursePackageDetail(String packageId, DataCallback<ZYPayBean> dataCallback) {
        // Both methods in this class send the same four fields through ApiClient and
        // ApiService. packageId is passed through unchanged.
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        // packageId is not checked here, so a null or empty id goes to sign exactly as given.
        requestParams.put("PackageId", packageId);
        requestParams.put("AppId", 81);
        String params = requestParams.sign(requestParams);
        ApiClient.get("https://server.example/api/")
                .create(ApiService.class)
                .getCoursePackageDetail("ZhuKuaiApi.KeCheng.FuFeiKeChengXiangQin", "2", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }

    /**
     * 免费套餐领取接口
     */
    @Override
    public void claimFreePackage(String packageId, DataCallback<EmptyBean> dataCallback) {
        // Claiming differs from the detail request only in the service method, the server method
        // name and the EmptyBean result type given to the callback.
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("PackageId", packageId);
        requestParams.put("AppId", 81);
        String params = requestParams.sign(requestParams);
        ApiClient.get("https://server.example/api/")
                .create(ApiService.class)
                .claimFreePackage("ZhuKuaiApi.KeChengV2.InsertLingYuanTaoCan", "2", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }

}
