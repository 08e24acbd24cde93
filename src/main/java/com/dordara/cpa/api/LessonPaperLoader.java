/*
 * Loads the exam papers attached to one lesson. The lesson id is sent alongside the session
 * credentials, signed into req, and the parsed PlaySubjectBean list is handed to the ListCallback.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.ListCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.PlaySubjectBean;

/**
 * 课程试卷列表 api
 */
public class LessonPaperLoader {

    /**
     * 根据课程id获取试卷列表
     * @param lessonClassId 课程id
     */
    public void loadPaperListByLesson(String lessonClassId, int examType,
                                      ListCallback<PlaySubjectBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 81);
        // The lessonClassId argument goes out under the key LessonId, the only lesson-specific
        // field in the signed request.
        params.put("LessonId", lessonClassId);
        String req = params.sign(params);

        // The server method name speaks of a lesson class id, while the signed key is LessonId, so
        // both names refer to the same value.
        ApiClient.get("https://apiserver.example/api/")
                .create(ApiService.class)
                .getPaperListByLesson("ZhuKuaiApi.KeChengV2.GetTExamPaperListByLessonClassId", "2",
                        String.valueOf(System.currentTimeMillis()), req)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }
}
