/*
 * Fetches the signed-in user's courses through three requests. Each one reads UserGroupId and
 * UserAuthKey from UserSession, adds ExamID and AppId 81, and signs. The V2 recording call and the
 * free-class call also sign PackageId, and the free-class call adds ClassTypeId. The two recording
 * methods share ApiService.getMyRecordings and differ only in the method-name string and
 * PackageId, while free classes use getMyCourses.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.MyCourseContract;
import com.dordara.cpa.httpbean.ZYFreeClassBean;
import com.dordara.cpa.httpbean.ZYRecordingBean;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

/**
 * 我的课程 API 实现
 * 对应接口: MyCourseContract.Model
 */
public class MyCourseApi implements MyCourseContract.Model {

    /**
     * 获取我的录播课程
     * API: ZhuKuaiApi.KeCheng.MyKeChengLuBo
     * HTTP方法: getMyRecordings
     */
    @Override
    public void getMyRecordings(int ExamID, final DataCallback<ZYRecordingBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // ExamID is an int here, unlike the String examID taken by LessonPlaybackApi.
        params.put("ExamID", ExamID);
        params.put("AppId", 81);
        String signature = params.sign(params);

        ApiClient.get("https://api.exam-service.example/api/")
            .create(ApiService.class)
            .getMyRecordings("ZhuKuaiApi.KeCheng.MyKeChengLuBo", "2", String.valueOf(System.currentTimeMillis()), signature)
            .a(a.a.a.b.a_2.a())
            .c(a.a.m.b_2.d())
            .f(new CallbackAdapter(callback));
    }

    /**
     * 获取我的录播课程V2
     * API: ZhuKuaiApi.KeChengV2.MyKeChengLuBo
     * HTTP方法: getMyRecordings (复用)
     */
    @Override
    public void getMyRecordingsV2(int ExamID, String PackageId, final DataCallback<ZYRecordingBean> callback) {
        // This is the same request as getMyRecordings plus PackageId. The method-name string
        // switches from KeCheng to KeChengV2, and the response type stays ZYRecordingBean.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("ExamID", ExamID);
        params.put("PackageId", PackageId);
        params.put("AppId", 81);
        String signature = params.sign(params);

        ApiClient.get("https://api.exam-service.example/api/")
            .create(ApiService.class)
            .getMyRecordings("ZhuKuaiApi.KeChengV2.MyKeChengLuBo", "2", String.valueOf(System.currentTimeMillis()), signature)
            .a(a.a.a.b.a_2.a())
            .c(a.a.m.b_2.d())
            .f(new CallbackAdapter(callback));
    }

    /**
     * 获取我的免费课
     * API: ZhuKuaiApi.KeChengV2.MyKeCheng
     * HTTP方法: getMyCourses
     */
    @Override
    public void getMyFreeClasses(int examID, String PackageId, String classTypeId, final DataCallback<ZYFreeClassBean> callback) {
        // Signs the session fields, ExamID, PackageId and ClassTypeId. The request goes through
        // getMyCourses, and the response type is ZYFreeClassBean.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("ExamID", examID);
        params.put("PackageId", PackageId);
        // classTypeId is signed under the key ClassTypeId, which is a different key from the
        // ClassType used in LessonPlaybackApi.
        params.put("ClassTypeId", classTypeId);
        params.put("AppId", 81);
        String signature = params.sign(params);

        // The method name ZhuKuaiApi.KeChengV2.MyKeCheng differs from the V2 recording name
        // ZhuKuaiApi.KeChengV2.MyKeChengLuBo only by the final LuBo, so the two are easy to
        // confuse when editing.
        ApiClient.get("https://api.exam-service.example/api/")
            .create(ApiService.class)
            .getMyCourses("ZhuKuaiApi.KeChengV2.MyKeCheng", "2", String.valueOf(System.currentTimeMillis()), signature)
            .a(a.a.a.b.a_2.a())
            .c(a.a.m.b_2.d())
            .f(new CallbackAdapter(callback));
    }
}
