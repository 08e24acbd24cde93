/*
 * Fetches recorded and live lesson details through the same ApiService.getLessonDetail call, so
 * the method-name string is what selects the recorded or live endpoint. Both methods sign the
 * session fields, SubjectID, ClassType, ExamID and AppId 81, and the recorded call also signs
 * PackageID. Responses arrive as ZYPlayLuBoBean through a DataCallback.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.LessonPlaybackContract;
import com.dordara.cpa.httpbean.ZYPlayLuBoBean;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

/**
 * 录播/直播课程详情 API 实现
 * 对应接口: LessonPlaybackContract.Model
 */
public class LessonPlaybackApi implements LessonPlaybackContract.Model {

    /**
     * 录播课程详情
     * API: ZhuKuaiApi.KeCheng.LuBoKeChengXiangQin
     * HTTP方法: getLessonDetail
     */
    @Override
    public void getPlaybackLesson(String packageId, String examID, String exemption, String subjectID, final DataCallback<ZYPlayLuBoBean> callback) {
        // Only the signed string is passed to getLessonDetail, so every value the server needs
        // must be put here before sign runs.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("SubjectID", subjectID);
        // The exemption argument is sent under the key ClassType; no key named exemption exists.
        params.put("ClassType", exemption);
        params.put("ExamID", examID);
        params.put("AppId", 81);
        // PackageID is spelled with a capital D here, whereas MyCourseApi puts PackageId, so the
        // two are different keys to RequestParams.
        params.put("PackageID", packageId);
        String signature = params.sign(params);

        ApiClient.get("https://api.exam-service.example/api/")
            .create(ApiService.class)
            .getLessonDetail("ZhuKuaiApi.KeCheng.LuBoKeChengXiangQin", "2", String.valueOf(System.currentTimeMillis()), signature)
            .a(a.a.a.b.a_2.a())
            .c(a.a.m.b_2.d())
            .f(new CallbackAdapter(callback));
    }

    /**
     * 直播课程详情
     * API: ZhuKuaiApi.KeCheng.ZhiBoKeChengXiangQin
     * HTTP方法: getLessonDetail (复用)
     */
    @Override
    public void getLiveLesson(String subjectID, String examID, String exemption, final DataCallback<ZYPlayLuBoBean> callback) {
        // This signs the same values as getPlaybackLesson except PackageID. The argument order
        // differs, with subjectID first here and packageId first there, so callers must not swap
        // them.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("SubjectID", subjectID);
        params.put("ClassType", exemption);
        params.put("ExamID", examID);
        params.put("AppId", 81);
        String signature = params.sign(params);

        ApiClient.get("https://api.exam-service.example/api/")
            .create(ApiService.class)
            .getLessonDetail("ZhuKuaiApi.KeCheng.ZhiBoKeChengXiangQin", "2", String.valueOf(System.currentTimeMillis()), signature)
            .a(a.a.a.b.a_2.a())
            .c(a.a.m.b_2.d())
            .f(new CallbackAdapter(callback));
    }
}
