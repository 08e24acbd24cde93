/*
 * Handles course and live-class requests for the current user: one lists courses for a subject,
 * and two record actions on a live class. Every method puts the session group id, auth key and
 * AppId 81 into RequestParams along with its own fields. It then signs them and sends a
 * timestamped request through ApiClient. The course list is built from API_MODULE and
 * API_NAMESPACE. The two record calls share ApiService.insertLiveClassRecord and differ only in
 * their path under JianZaoApi.JZSCourseV4.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.liveclass.LiveClassService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.ZYCurriculumBean;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class LiveClassApi2 implements LiveClassService {

    private static final String BASE_URL = "https://apianzhuozhongyecpa.xingweiedu.com/api/";
    private static final String API_MODULE = "ZhuKuaiApi";
    private static final String API_NAMESPACE = "KeChengV2";
    /**
     * Used only by the two record methods, together with the literal module JianZaoApi rather than
     * API_MODULE.
     */
    private static final String API_NAMESPACE2 = "JZSCourseV4";
    private static final String API_VERSION = "2";

    @Override
    public void getCurriculumList(String subjectId, String id, String courseType, DataCallback<ZYCurriculumBean> callback) {
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        params.put("UserGroupId", userGroupId);
        String authKey = UserSession.getUserAuthKey();
        params.put("UserAuthKey", authKey);
        // ExamID is a fixed value here and does not come from any argument.
        params.put("ExamID", 1008);
        params.put("SubjectID", subjectId);
        params.put("AppId", 81);
        String signature = params.sign(params);
        // Named callId because this method already has a parameter called id.
        String callId = String.valueOf(System.currentTimeMillis());
        // The path is
        // ZhuKuaiApi.KeChengV2.AQKeChengAll.
        ApiClient.get(BASE_URL)
                .create(ApiService.class)
                .getAllCourses(API_MODULE + "." + API_NAMESPACE + ".AQKeChengAll",
                        API_VERSION,
                        callId,
                        signature)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }

    /**
     * Sends the live class id and typeId to JianZaoApi.JZSCourseV4.InsertYuYue, and the callback
     * is typed on EmptyBean.
     */
    @Override
    public void reserveLiveClass(String liveClassId, int typeId, DataCallback<EmptyBean> callback) {
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        params.put("UserGroupId", userGroupId);
        String authKey = UserSession.getUserAuthKey();
        params.put("UserAuthKey", authKey);
        params.put("LiveClassId", liveClassId);
        params.put("TypeId", typeId);
        params.put("AppId", 81);
        // Signed after the last put, so LiveClassId and TypeId are both part of the signature.
        String signature = params.sign(params);
        String id = String.valueOf(System.currentTimeMillis());

        ApiClient.get(BASE_URL)
                .create(ApiService.class)
                .insertLiveClassRecord("JianZaoApi" + "." + API_NAMESPACE2 + ".InsertYuYue",
                        API_VERSION,
                        id,
                        signature)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }

    /**
     * Same fields as reserveLiveClass, with status in place of typeId under the same key TypeId,
     * sent to JianZaoApi.JZSCourseV4.InsertZhiBoGuanKan.
     */
    @Override
    public void recordLiveWatch(String liveClassId, int status, DataCallback<EmptyBean> callback) {
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        params.put("UserGroupId", userGroupId);
        String authKey = UserSession.getUserAuthKey();
        params.put("UserAuthKey", authKey);
        params.put("LiveClassId", liveClassId);
        // Both record calls send this value as TypeId. Only the path distinguishes this request
        // from the one reserveLiveClass builds.
        params.put("TypeId", status);
        params.put("AppId", 81);
        String signature = params.sign(params);
        String id = String.valueOf(System.currentTimeMillis());

        ApiClient.get(BASE_URL)
                .create(ApiService.class)
                .insertLiveClassRecord("JianZaoApi" + "." + API_NAMESPACE2 + ".InsertZhiBoGuanKan",
                        API_VERSION,
                        id,
                        signature)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }

}
