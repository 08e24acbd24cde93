/*
 * Serves exercise data: the chapter exercise list, the chapter list for one subject, and a
 * back-time value. Each method signs the session group id, auth key and a fixed AppId, plus one
 * extra field where needed, into one string. It sends that string with "2" and the current
 * millisecond time, and delivers the reply to the caller's DataCallback through a CallbackAdapter.
 * The ApiClient default service is used here instead of building an ApiService from a base
 * address.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.BackTimeBean;
import com.dordara.cpa.httpbean.StudyItemBean;
import com.dordara.cpa.httpbean.ZYShouYeListBean;
import com.dordara.cpa.model.exercise.ExerciseListService;

/**
 * 练习列表接口
 */
public class ExerciseListApi implements ExerciseListService {


    /**
     * 获取章节练习列表
     */
    @Override
    public void getChapterExerciseList(DataCallback<ZYShouYeListBean> dataCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", 81);
        String params = requestParams.sign(requestParams);
        // getDefaultService supplies the service directly, while the other API classes in this
        // package call ApiClient.get with an address and then create.
        ApiClient.getDefaultService()
                .getChapterExerciseList("ZhuKuaiApi.TiKu.ZhangJieLianXiShouYeListFast", "2", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }

    /**
     * 获取章节练习列表(新)
     */
    @Override
    public void getChapterExerciseListBySubject(DataCallback<StudyItemBean> dataCallback, int subjectId) {
        // The callback comes before subjectId here, the reverse of the parameter order used by the
        // other services in this package.
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", 81);
        // subjectId is an int chosen by the caller and sent unchanged.
        requestParams.put("SubjectId", subjectId);
        String params = requestParams.sign(requestParams);
        ApiClient.getDefaultService()
                .getChapterExerciseListBySubject("ZhuKuaiApi.TiKuV2.ZhangJieLianXiShouYeListFastNew", "2", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }

    /**
     * 获取返回时间
     */
    @Override
    public void getBackTime(DataCallback<BackTimeBean> dataCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", 81);
        // ExamId is fixed at 1008 rather than taken from the caller, so every back-time request
        // asks about that same id.
        requestParams.put("ExamId", 1008);
        String params = requestParams.sign(requestParams);
        // The timestamp is evaluated per call, so two calls one millisecond apart send values such
        // as "1700000000000" and "1700000000001".
        ApiClient.getDefaultService()
                .getBackTime("ZhuKuaiApi.TiKuV2.BackTime", "2", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }
}
