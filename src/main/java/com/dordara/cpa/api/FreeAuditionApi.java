/*
 * Lists trial lessons for an exam and subject, and increments a lesson's trial count. Both methods
 * put their fields and a fixed AppId into RequestParams and sign them into one string. They send
 * it through an ApiService from ApiClient with "2" and the current time, and the reply goes to the
 * caller's DataCallback through a CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.ZYFreeAuditionsBean;
import com.dordara.cpa.httpbean.ZYFreeClassBean;
import com.dordara.cpa.model.freeaudition.FreeAuditionService;

/**
 * 免费课程接口实现
 */
public class FreeAuditionApi implements FreeAuditionService {



    /**
     * 试听课列表接口
     */
    @Override
    public void getTrialAuditions(String examId, int subjectId, DataCallback<ZYFreeAuditionsBean> dataCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        // These keys use "ID" in capitals, unlike "SubjectId" in ExerciseListApi. They are
        // separate literal strings and nothing here normalises them, so keep their spelling as it
        // is.
        requestParams.put("SubjectID", subjectId);
        requestParams.put("ExamID", examId);
        requestParams.put("AppId", 81);
        String params = requestParams.sign(requestParams);
        ApiClient.get("https://server.example/api/")
                .create(ApiService.class)
                .getFreeAuditions("ZhuKuaiApi.KeCheng.ShiTingKe", "2", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }

    /**
     * 免费试听课增加次数
     */
    @Override
    public void addTrialCount(int lessonID, DataCallback<ZYFreeClassBean> dataCallback) {
        // Only LessonID and AppId are sent, with no session group id or auth key, so this request
        // does not depend on UserSession.
        RequestParams requestParams = new RequestParams();
        requestParams.put("LessonID", lessonID);
        requestParams.put("AppId", 81);
        String params = requestParams.sign(requestParams);
        // The getFreeClass service method and the ZYFreeClassBean result are the same ones
        // LiveClassApi uses for its trial-class home; only the server method name differs.
        ApiClient.get("https://server.example/api/")
                .create(ApiService.class)
                .getFreeClass("ZhuKuaiApi.KeCheng.ShiTingCiShuAdd", "2", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }
}
