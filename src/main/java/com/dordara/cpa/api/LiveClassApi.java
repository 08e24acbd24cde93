/*
 * Covers live and trial classes: a trial-class home for an exam, reserving a live class, and
 * recording that a live class is watched. Each method signs its fields and a fixed AppId into one
 * string and sends it through an ApiService from ApiClient with "2" and the current time. The
 * reply goes to the caller's DataCallback through a CallbackAdapter. The server method names here
 * use a different prefix from the other classes in this package, but they go to the same base
 * address.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.ZYFreeClassBean;
import com.dordara.cpa.model.liveclass.LiveClassService;

/**
 * 直播课接口实现
 */
public class LiveClassApi implements LiveClassService {


    /**
     * 试听课首页
     */
    @Override
    public void getTrialClassHome(String examId, DataCallback<ZYFreeClassBean> dataCallback) {
        // The group id and examId are sent but no auth key. The result type and the getFreeClass
        // service method are shared with FreeAuditionApi.addTrialCount.
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("ExamID", examId);
        requestParams.put("AppId", 81);
        String params = requestParams.sign(requestParams);
        ApiClient.get("https://server.example/api/")
                .create(ApiService.class)
                .getFreeClass("JianZaoApi.JZSCourseV4.ShiTingKeShouYe", "2", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }

    /**
     * 直播课预约
     */
    @Override
    public void reserveLiveClass(String liveClassId, int typeId, DataCallback<EmptyBean> dataCallback) {
        // Reservation and watching send the same four fields to postLiveClass and differ only in
        // the method name.
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("LiveClassId", liveClassId);
        requestParams.put("AppId", 81);
        // typeId is an int passed through unchanged, while liveClassId stays a String.
        requestParams.put("TypeId", typeId);
        String params = requestParams.sign(requestParams);
        ApiClient.get("https://server.example/api/")
                .create(ApiService.class)
                .postLiveClass("JianZaoApi.JZSCourseV4.InsertYuYue", "2", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }

    /**
     * 观看直播
     */
    @Override
    public void watchLiveClass(String liveClassId, int typeId, DataCallback<EmptyBean> dataCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("LiveClassId", liveClassId);
        requestParams.put("TypeId", typeId);
        requestParams.put("AppId", 81);
        String params = requestParams.sign(requestParams);
        // The server method name is the only thing that tells this request apart from a
        // reservation, so swapping the two strings would swap the two actions.
        ApiClient.get("https://server.example/api/")
                .create(ApiService.class)
                .postLiveClass("JianZaoApi.JZSCourseV4.InsertZhiBoGuanKan", "2", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }

}
