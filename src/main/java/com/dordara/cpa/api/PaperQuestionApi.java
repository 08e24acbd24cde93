/*
 * Loads the question list of one paper through two variants. They differ in where the subject id
 * comes from, in the extra ShouCangTypeId and CuoTiTypeId fields, and in the path. Both put fixed
 * and per-call fields into RequestParams, add OnlyError and Rid only when positive, and sign. They
 * send through the same ApiService.getExamPaperQuestionList with version "2" and a millisecond id,
 * and replies reach the caller through a ListCallback.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYPaperQuestionListBean;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.ListCallback;
import com.dordara.cpa.net.RequestParams;

/**
 * Question-list requests for one paper.
 */
public class PaperQuestionApi {

    private static final String BASE_URL = "https://apianzhuozhongyecpa.xingweiedu.com/api/";
    private static final String API_MODULE = "ZhuKuaiApi";
    private static final String API_NAMESPACE = "TiKu";
    private static final String API_VERSION = "2";

    public void getPaperQuestions(int paperId,
                                  int moShi,
                                  int isReDo,
                                  int rid,
                                  int onlyError,
                                  ListCallback<ZYPaperQuestionListBean> callback) {
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        params.put("UserGroupId", userGroupId);
        String authKey = UserSession.getUserAuthKey();
        params.put("UserAuthKey", authKey);
        params.put("PaperId", paperId);
        params.put("ZuoTiMoShi", moShi);
        params.put("IsReDo", isReDo);
        // 科目id
        params.put("SubjectID", UserSession.getSubjectId());
        // A zero or negative onlyError leaves the key out entirely. For example, onlyError 1 sends
        // OnlyError=1, while 0 sends nothing.
        if (onlyError > 0) {
            params.put("OnlyError", onlyError);
        }
        // 记录id
        if (rid > 0) {
            // rid 0 omits Rid, so the request carries no record id, while rid 12 sends Rid=12.
            params.put("Rid", rid);
        }
        params.put("AppId", 81);

        // Signed after the optional keys, so whether OnlyError and Rid were added changes the
        // signature.
        String signature = params.sign(params);
        String id = String.valueOf(System.currentTimeMillis());
        ApiClient.get(BASE_URL)
                .create(ApiService.class)
                .getExamPaperQuestionList(API_MODULE + "." + API_NAMESPACE + ".GetExamPaperQuestionList",
                        API_VERSION,
                        id,
                        signature)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }

    /**
     * Same flow as getPaperQuestions, except the subject id and two category strings are supplied
     * by the caller.
     */
    public void getPaperQuestionsByType(int subjectId,
                                        int paperId,
                                        int moShi,
                                        int isReDo,
                                        int rid,
                                        int onlyError,
                                        String shouCangTypeId,
                                        String cuoTiTypeId,
                                        ListCallback<ZYPaperQuestionListBean> callback) {
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        params.put("UserGroupId", userGroupId);
        String authKey = UserSession.getUserAuthKey();
        params.put("UserAuthKey", authKey);
        params.put("PaperId", paperId);
        params.put("ZuoTiMoShi", moShi);
        params.put("IsReDo", isReDo);
        // 科目id
        params.put("SubjectID", subjectId);
        // 收藏分类
        params.put("ShouCangTypeId", shouCangTypeId);
        // 错题分类
        params.put("CuoTiTypeId", cuoTiTypeId);
        // Same rule as above: OnlyError is sent only for a positive value.
        if (onlyError > 0) {
            params.put("OnlyError", onlyError);
        }
        // 记录id
        if (rid > 0) {
            params.put("Rid", rid);
        }
        params.put("AppId", 81);

        // The two category strings are signed as given, and this method does not check them for
        // null.
        String signature = params.sign(params);
        String id = String.valueOf(System.currentTimeMillis());
        // The path gets a "V2" suffix on the namespace, giving
        // ZhuKuaiApi.TiKuV2.GetExamPaperQuestionList, while getPaperQuestions uses
        // ZhuKuaiApi.TiKu.
        ApiClient.get(BASE_URL)
                .create(ApiService.class)
                .getExamPaperQuestionList(API_MODULE + "." + API_NAMESPACE + "V2" + ".GetExamPaperQuestionList",
                        API_VERSION,
                        id,
                        signature)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }
}
