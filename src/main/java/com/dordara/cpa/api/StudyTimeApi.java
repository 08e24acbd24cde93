/*
 * Fetches the user's total study time and the study report URL. Both requests sign the session
 * fields and AppId 81 and pass the signature, method name, version "2" and current time to their
 * ApiService methods. The report request also signs a fixed ExamID.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.StudyTimeContract;
import com.dordara.cpa.httpbean.StudyReportUrlBean;
import com.dordara.cpa.httpbean.ZYStudyTime;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

/**
 * 学习时长 API 实现
 * 对应接口: StudyTimeContract.Model
 */
public class StudyTimeApi implements StudyTimeContract.Model {

    /**
     * 获取总学习时长
     * API: ZhuKuaiApi.UserInfoApi.GetXueXiShiChang
     * HTTP方法: getStudyTime
     */
    @Override
    public void getStudyTime(final DataCallback<ZYStudyTime> callback) {
        // No caller values are needed, so the signed content depends only on the current
        // UserSession and AppId.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 81);
        String signature = params.sign(params);

        ApiClient.get("https://api.exam-service.example/api/")
            .create(ApiService.class)
            .getStudyTime("ZhuKuaiApi.UserInfoApi.GetXueXiShiChang", "2", String.valueOf(System.currentTimeMillis()), signature)
            .a(a.a.a.b.a_2.a())
            .c(a.a.m.b_2.d())
            .f(new CallbackAdapter(callback));
    }

    /**
     * 获取学习报告URL
     * API: ZhuKuaiApi.TiKuV2.GetXueXiBaoGaoUrl
     * HTTP方法: getStudyReportUrl
     */
    @Override
    public void getStudyReportUrl(final DataCallback<StudyReportUrlBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 81);
        // ExamID is the constant 1008 for every caller, unlike MyCourseApi, where the exam id is
        // an argument.
        params.put("ExamID", 1008);
        String signature = params.sign(params);

        // The response is delivered as StudyReportUrlBean through the DataCallback wrapped in
        // CallbackAdapter.
        ApiClient.get("https://api.exam-service.example/api/")
            .create(ApiService.class)
            .getStudyReportUrl("ZhuKuaiApi.TiKuV2.GetXueXiBaoGaoUrl", "2", String.valueOf(System.currentTimeMillis()), signature)
            .a(a.a.a.b.a_2.a())
            .c(a.a.m.b_2.d())
            .f(new CallbackAdapter(callback));
    }
}
