/*
 * Lists mock exams for a subject and registers the user for one, replying through a ListCallback
 * rather than a DataCallback. Both methods put the session group id, auth key, their own ids and
 * AppId 81 into RequestParams and sign them. They send the ZhuKuaiApi.TiKuV2 path with version "2"
 * and a millisecond id. Unlike most classes here, it implements no service interface.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.ZYDryCompeBeanExanListBean;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.ListCallback;
import com.dordara.cpa.net.RequestParams;

public class MockExamApi {

    private static final String BASE_URL = "https://apianzhuozhongyecpa.xingweiedu.com/api/";
    private static final String API_MODULE = "ZhuKuaiApi";
    private static final String API_NAMESPACE = "TiKuV2";
    private static final String API_VERSION = "2";

    /**
     * 获取模拟考试列表
     *
     * @param subjectId 科目id
     * @param moShi     试卷类型
     */

    public void getMockExamList(String subjectId,
                                int moShi,
                                ListCallback<ZYDryCompeBeanExanListBean> callback) {
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        params.put("UserGroupId", userGroupId);
        String authKey = UserSession.getUserAuthKey();
        params.put("UserAuthKey", authKey);
        // 科目id
        params.put("SubjectID", subjectId);
        // moShi is sent under the key PaperType, as an int with no range check.
        params.put("PaperType", moShi);

        params.put("AppId", 81);

        // sign is called after the last put. A field added later is not covered, since only
        // its result is sent.
        String signature = params.sign(params);
        String id = String.valueOf(System.currentTimeMillis());
        // The path becomes ZhuKuaiApi.TiKuV2.GetMoKaoDaSaiExamList. The ListCallback is wrapped in
        // the same CallbackAdapter type that takes DataCallback in the other classes.
        ApiClient.get(BASE_URL)
                .create(ApiService.class)
                .getMockExamList(API_MODULE + "." + API_NAMESPACE + ".GetMoKaoDaSaiExamList",
                        API_VERSION,
                        id,
                        signature)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }

    /**
     * 模拟考试报名
     *
     *
     * @param subjectId 科目id
     * @param paperId  试卷id
     */

    public void registerMockExam(int subjectId,
                                 String paperId,
                                 ListCallback<EmptyBean> callback) {
        // subjectId is an int here but a String in getMockExamList, and both end up under the key
        // SubjectID.
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        params.put("UserGroupId", userGroupId);
        String authKey = UserSession.getUserAuthKey();
        params.put("UserAuthKey", authKey);
        // 科目id
        params.put("SubjectID", subjectId);
        // 试卷id
        params.put("PaperId", paperId);


        // AppId is the last put before signing, so the paper id and subject id are covered.
        params.put("AppId", 81);

        String signature = params.sign(params);
        String id = String.valueOf(System.currentTimeMillis());
        // Sent to ZhuKuaiApi.TiKuV2.MoKaoBaoMing, and the callback is typed on EmptyBean.
        ApiClient.get(BASE_URL)
                .create(ApiService.class)
                .registerMockExam(API_MODULE + "." + API_NAMESPACE + ".MoKaoBaoMing",
                        API_VERSION,
                        id,
                        signature)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }



}
